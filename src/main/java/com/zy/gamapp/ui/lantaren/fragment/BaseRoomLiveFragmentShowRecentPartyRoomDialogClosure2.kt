/*
 * Ends the current party through the fragment's endParty when invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentShowRecentPartyRoomDialogClosure2(
    private val receiver: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.endParty()
    }
}
