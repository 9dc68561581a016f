package com.zy.gamapp.ui.lantaren.bean

/**
 * A user a manager acted on: muted or blacklisted.
 */
data class OptUser(
    val userId: Long,
    val beOptUid: Long,
    val nickName: String?,
    val headImgUrl: String?,
    val endTime: Long
)
