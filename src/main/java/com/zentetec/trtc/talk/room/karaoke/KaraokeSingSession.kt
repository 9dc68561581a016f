/*
 * Fields are volatile so each write is seen across threads; only setRoomAndQueue and clear change
 * them, and clear resets both to empty strings.
 */
package com.zentetec.trtc.talk.room.karaoke

/**
 * 当前演唱的 roomId / queueId 缓存。
 */
object KaraokeSingSession {

    @Volatile
    var roomId: String = ""
        private set

    @Volatile
    var queueId: String = ""
        private set

    fun setRoomAndQueue(roomId: String, queueId: String) {
        this.roomId = roomId
        this.queueId = queueId
    }

    fun clear() {
        roomId = ""
        queueId = ""
    }
}
