package com.zy.gamapp.family

/**
 * The user data of a red packet's sender or snatcher.
 */
data class UserBaseXX(
    val userId: Int,
    val nickName: String,
    val headImgUrl: String,
    val gender: Int
)
