package com.zentetec.trtc.talk.room.bean

/**
 * The managers of a room.
 */
data class RoomManagerMeta(val hostList: List<String>?)
