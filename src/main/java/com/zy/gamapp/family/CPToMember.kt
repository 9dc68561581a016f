/*
 * Holds a member's gender, head image URL, nickname, userId and decorHead.
 */
package com.zy.gamapp.family

data class CPToMember(
    val gender: Int,
    val headImgUrl: String,
    val nickName: String,
    val userId: String,
    val decorHead: String
)
