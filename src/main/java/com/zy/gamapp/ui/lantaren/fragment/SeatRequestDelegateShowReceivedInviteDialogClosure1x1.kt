package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zy.gamapp.ui.lantaren.dialog.ReceivedInviteTakeSeatDialog

/**
 * Runs when the invite dialog is closed. It dismisses the dialog and clears local state for the
 * request.
 */
internal class SeatRequestDelegateShowReceivedInviteDialogClosure1x1(
    private val dialog: ReceivedInviteTakeSeatDialog,
    private val delegate: SeatRequestDelegate,
    private val request: Request
) : () -> Unit {
    override fun invoke() {
        dismissAndCancel()
    }

    fun dismissAndCancel() {
        dialog.dismiss()
        // If we have our own pending seat request, the local cancel waits until the remote cancel
        // finishes, through CancelRequestCallback.
        val pending = delegate.pendingRequest
        if (pending != null) {
            // Cancel our own pending seat request before handling the invite
            delegate.lantaRenManagerProvider()
                .getRoomEngine()
                .cancelRequest(pending.requestId, CancelRequestCallback(delegate, request))
        } else {
            // With no pending request of our own, the local cancel happens straight away.
            delegate.cancelRequest(delegate.resolveRequestId(request))
        }
    }
}
