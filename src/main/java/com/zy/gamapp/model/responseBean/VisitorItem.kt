package com.zy.gamapp.model.responseBean

/**
 * A visitor row of the visitors page.
 */
data class VisitorItem(
    val userId: Long,
    val userName: String?,
    val nickName: String?,
    val headImgUrl: String?,
    val topTip: String?,
    val bottomTip: String?,
    val updateDate: Long,
    val viewNum: Int,
    var firstSendMsg: Int
)
