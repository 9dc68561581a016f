/*
 * Opens the fragment's enable-mythical-room dialog when invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentShowMoreDialogClosure(
    private val receiver: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.showEnableMythicalRoomDialog()
    }
}
