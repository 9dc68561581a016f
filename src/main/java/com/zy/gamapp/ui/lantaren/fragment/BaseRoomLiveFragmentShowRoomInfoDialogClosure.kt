/*
 * Opens the fragment's manager dialog each time it is invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentShowRoomInfoDialogClosure(
    private val receiver: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.openManagerDialog()
    }
}
