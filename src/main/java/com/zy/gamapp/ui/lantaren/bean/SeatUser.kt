package com.zy.gamapp.ui.lantaren.bean

/**
 * A user on a seat that a gift can be sent to.
 */
data class SeatUser(
    val userId: String,
    val nickName: String?,
    val headImgUrl: String?,
    val index: Int?,
    var isSelect: Boolean
)
