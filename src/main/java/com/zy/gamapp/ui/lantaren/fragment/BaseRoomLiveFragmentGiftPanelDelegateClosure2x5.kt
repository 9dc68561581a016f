/*
 * Returns the fragment's partyTitle, read at call time rather than at construction.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentGiftPanelDelegateClosure2x5(
    private val fragment: BaseRoomLiveFragment,
) : () -> String {
    override fun invoke(): String {
        return fragment.partyTitle
    }
}
