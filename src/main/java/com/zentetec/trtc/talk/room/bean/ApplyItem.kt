package com.zentetec.trtc.talk.room.bean

/**
 * A user applying for a seat and the request.
 */
data class ApplyItem(
    val userId: Long,
    var request: Request,
    val nickName: String? = null,
    val headImgUrl: String? = null,
    val role: Int = 0
)
