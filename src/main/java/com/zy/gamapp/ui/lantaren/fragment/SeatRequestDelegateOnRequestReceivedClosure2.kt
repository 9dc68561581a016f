package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.common.RoomDefine.Request

/**
 * Matches requests on their requestId, for use as a predicate over a request list.
 */
internal class SeatRequestDelegateOnRequestReceivedClosure2(private val request: Request) : (Request) -> Boolean {
    override fun invoke(other: Request): Boolean = other.requestId == request.requestId
}
