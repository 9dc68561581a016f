/*
 * Resets the combo count on the fragment's giftPanelDelegate each time it is invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentInitBarrageOnComboFinishClosure3x1(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.giftPanelDelegate.resetComboCount()
    }
}
