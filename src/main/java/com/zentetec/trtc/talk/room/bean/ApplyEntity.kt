package com.zentetec.trtc.talk.room.bean

/**
 * A page of users applying for a seat.
 */
data class ApplyEntity(
    val partyUserInfos: ArrayList<ApplyItem>?
)
