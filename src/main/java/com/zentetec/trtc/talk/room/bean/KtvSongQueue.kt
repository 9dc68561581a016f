package com.zentetec.trtc.talk.room.bean

/**
 * A karaoke invitation: the queued song and who is invited.
 */
data class KtvSongQueue(
    val queueId: Long,
    val partyId: Long,
    val songName: String?,
    val invitedUserId: Long
) {
    fun queueIdString(): String = queueId.toString()

    fun invitedUserIdString(): String = invitedUserId.toString()
}
