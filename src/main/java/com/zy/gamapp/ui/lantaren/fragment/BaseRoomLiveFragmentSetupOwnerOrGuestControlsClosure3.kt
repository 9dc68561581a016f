/*
 * Wires up the fragment's follow button click listener when its holder invokes it.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentSetupOwnerOrGuestControlsClosure3(
    private val receiver: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.setupFollowButtonClickListener()
    }
}
