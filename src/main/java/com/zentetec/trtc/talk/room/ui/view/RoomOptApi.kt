package com.zentetec.trtc.talk.room.ui.view

/**
 * Implemented by the room fragment: the seat panel hands it the seat the user chose to take.
 */
interface RoomOptApi {
    fun takeSeat(index: Int)
}
