/*
 * Holds a list of online users alongside a separately stored total count.
 */
package com.zentetec.trtc.talk.room.bean

data class OnlineUsersMeta(
    val onlineUsers:List<OnlineUser>,
    val total:Int,
)
