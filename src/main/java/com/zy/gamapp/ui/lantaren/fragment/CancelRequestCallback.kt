package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Request

/**
 * The invitation is accepted and the local request dropped on both success and error, so an error
 * in the remote cancel cannot leave it behind.
 */
internal class CancelRequestCallback(
    private val delegate: SeatRequestDelegate,
    private val request: Request
) : ActionCallback {

    override fun onSuccess() {
        delegate.acceptInvitation(delegate.resolveRequestId(request))
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
        delegate.acceptInvitation(delegate.resolveRequestId(request))
    }
}
