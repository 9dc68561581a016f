package com.zentetec.trtc.talk.room.ui.view

/**
 * Implemented by the room page; the seat panel asks its context which seat layout the room uses.
 */
interface RoomApi {
    fun isPaiPai(): Boolean

    fun iskaraoke(): Boolean
}
