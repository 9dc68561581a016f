package com.zentetec.trtc.talk.room.bean

/**
 * A seat request between users: apply, invite, mute.
 */
data class Request(
    var id: String = "",
    var requestAction: Int = 0,
    var userId: String = "",
    var seatIndex: Int = -1,
    var status: Int = 0
) {
    companion object {
        const val REQUEST_ACTION_INVITE_MUTE_MIC = 4
    }
}
