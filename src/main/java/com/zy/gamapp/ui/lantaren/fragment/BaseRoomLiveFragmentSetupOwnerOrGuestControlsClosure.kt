/*
 * Hands the owner-or-guest decision to the fragment's initAfterEnterRoom, so a single callback
 * serves both roles.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentSetupOwnerOrGuestControlsClosure(
    private val receiver: BaseRoomLiveFragment,
) : (Boolean) -> Unit {
    /**
     * Passes isOwner straight through to initAfterEnterRoom.
     */
    override fun invoke(isOwner: Boolean) {
        receiver.initAfterEnterRoom(isOwner)
    }
}
