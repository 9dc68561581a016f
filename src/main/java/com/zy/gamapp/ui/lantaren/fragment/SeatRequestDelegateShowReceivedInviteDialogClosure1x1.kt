package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zy.gamapp.ui.lantaren.dialog.ReceivedInviteTakeSeatDialog

/**
 * Runs when the invitation is accepted. It dismisses the dialog and accepts the invitation, once
 * the own pending seat request, if any, is cancelled.
 */
internal class SeatRequestDelegateShowReceivedInviteDialogClosure1x1(
    private val dialog: ReceivedInviteTakeSeatDialog,
    private val delegate: SeatRequestDelegate,
    private val request: Request
) : () -> Unit {
    override fun invoke() {
        dismissAndAccept()
    }

    fun dismissAndAccept() {
        dialog.dismiss()
        // If we have our own pending seat request, accepting the invitation waits until the remote
        // cancel finishes, through CancelRequestCallback.
        val pending = delegate.pendingRequest
        if (pending != null) {
            // Cancel our own pending seat request before handling the invite
            delegate.lantaRenManagerProvider()
                .getRoomEngine()
                .cancelRequest(pending.requestId, CancelRequestCallback(delegate, request))
        } else {
            // With no pending request of our own, the invitation is accepted straight away.
            delegate.acceptInvitation(delegate.resolveRequestId(request))
        }
    }
}
