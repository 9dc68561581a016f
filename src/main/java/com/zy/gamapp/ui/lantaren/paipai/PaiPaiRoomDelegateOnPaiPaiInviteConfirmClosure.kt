package com.zy.gamapp.ui.lantaren.paipai

import androidx.fragment.app.FragmentActivity

import com.zy.gamapp.ui.lantaren.bean.PaiPaiInviteContent

/**
 * One instance serves both accept and reject, so roomId, message id and activity stay fixed for
 * both.
 */
internal class PaiPaiRoomDelegateOnPaiPaiInviteConfirmClosure(
    private val viewModel: PaiPaiViewModel,
    private val roomId: String,
    private val content: PaiPaiInviteContent,
    private val activity: FragmentActivity,
) : (Boolean) -> Unit {
    override fun invoke(accept: Boolean) {
        // The invite's message id is sent so the answer applies to that invite.
        viewModel.confirmRound(
            roomId = roomId,
            confirm = accept,
            paipaiRoundId = content.id.toLong(),
            callback = InviteConfirmCallback(activity),
        )
    }
}
