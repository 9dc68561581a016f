package com.zy.gamapp.ui.lantaren.paipai

/**
 * Reject action for the invite prompt: forwards false to the shared confirm handler.
 */
internal class PaiPaiRoomDelegateOnPaiPaiInviteClosure1x2(
    private val confirm: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        confirm(false)
    }
}
