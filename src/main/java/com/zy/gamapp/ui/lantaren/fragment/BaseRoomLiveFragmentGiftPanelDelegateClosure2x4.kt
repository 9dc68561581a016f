/*
 * Returns the fragment's anchorUserId, read fresh on every call.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentGiftPanelDelegateClosure2x4(
    private val fragment: BaseRoomLiveFragment,
) : () -> Long {
    override fun invoke(): Long {
        return fragment.anchorUserId
    }
}
