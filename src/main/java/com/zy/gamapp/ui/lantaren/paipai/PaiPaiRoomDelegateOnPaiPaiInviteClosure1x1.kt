package com.zy.gamapp.ui.lantaren.paipai

/**
 * Accept action for the invite prompt: forwards true to the shared confirm handler.
 */
internal class PaiPaiRoomDelegateOnPaiPaiInviteClosure1x1(
    private val confirm: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        confirm(true)
    }
}
