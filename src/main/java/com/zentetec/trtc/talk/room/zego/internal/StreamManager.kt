/*
 * Keeps a process-wide, thread-safe set of user IDs that currently have a playing stream. Adding a
 * user twice keeps one entry, and getStreamIds returns a sorted snapshot copy of the set.
 */
package com.zentetec.trtc.talk.room.zego.internal

import com.zentetec.trtc.talk.room.api.Logger
import java.util.concurrent.ConcurrentSkipListSet

/**
 * 流管理器
 */
internal object StreamManager {
    private val TAG = "StreamManager"
    private val streamIds = ConcurrentSkipListSet<String>()

    fun addStream(userId: String) {
        Logger.infoLog(TAG, "addStream: userId=$userId")
        streamIds.add(userId)
    }

    fun removeStream(userId: String) {
        Logger.infoLog(TAG, "removeStream: userId=$userId")
        streamIds.remove(userId)
    }

    fun hasStream(userId: String) = streamIds.contains(userId)

    fun getStreamIds() = streamIds.toList()
}
