/*
 * Reads and returns the fragment's partyId each time it is invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentGiftPanelDelegateClosure2x3(
    private val fragment: BaseRoomLiveFragment,
) : () -> Long {
    override fun invoke(): Long {
        return fragment.partyId
    }
}
