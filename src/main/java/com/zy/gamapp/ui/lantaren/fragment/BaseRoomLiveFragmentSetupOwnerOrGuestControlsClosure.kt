package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentSetupOwnerOrGuestControlsClosure(
    private val receiver: BaseRoomLiveFragment,
) : (Boolean) -> Unit {
    /**
     * Passes isCreate straight through to initAfterEnterRoom.
     */
    override fun invoke(isCreate: Boolean) {
        receiver.initAfterEnterRoom(isCreate)
    }
}
