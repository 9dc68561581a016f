/*
 * Turns the held receiver into a five-argument function by casting it to RoomViewModel and passing
 * every argument on to setHost unchanged. A receiver of any other type, or null, makes the cast
 * throw.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

internal class SeatOptListBottomSheetFragementOptHostV2SetFnClosure(private val receiver: Any?) : (String, Long, String, (GamResponse<Empty>) -> Unit, (Int) -> Unit) -> Unit {

    override fun invoke(userId: String, partyId: Long, ownerId: String, success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit) {
        (this.receiver as RoomViewModel).setHost(userId, partyId, ownerId, success, error)
    }
}
