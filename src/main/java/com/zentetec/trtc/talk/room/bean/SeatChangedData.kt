package com.zentetec.trtc.talk.room.bean

/**
 * Who took and who left seats.
 */
data class SeatChangedData(
    val seatList: List<Seats>,
    val seatedList: List<Seats>,
    val leftList: List<Seats>
)
