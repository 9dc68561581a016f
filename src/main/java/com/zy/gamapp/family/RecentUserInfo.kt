/*
 * Immutable value holding one user's id, nickname, avatar URL, gender and online flag.
 */
package com.zy.gamapp.family

data class RecentUserInfo(
    val gender: Int,
    val headImgUrl: String,
    val nickName: String,
    val online: Int,
    val userId: Int
)
