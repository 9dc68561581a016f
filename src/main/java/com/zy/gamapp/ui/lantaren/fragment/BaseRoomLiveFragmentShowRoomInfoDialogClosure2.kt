/*
 * Opens the fragment's host authorization dialog each time it is invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentShowRoomInfoDialogClosure2(
    private val receiver: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.openHostAuthorizationDialog()
    }
}
