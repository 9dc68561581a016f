package com.zentetec.trtc.talk.room.bean

import com.blankj.utilcode.util.GsonUtils

/**
 * A user of a seat request.
 */
data class SimpleUser(
    val userId: String,
    val name: String,
    val avatar: String,
    val requestId: String
) {
    fun toJson(): String = GsonUtils.toJson(this)
}
