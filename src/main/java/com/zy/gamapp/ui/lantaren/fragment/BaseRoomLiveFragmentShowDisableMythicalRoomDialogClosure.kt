/*
 * Switches the room type back to normal through the fragment when invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentShowDisableMythicalRoomDialogClosure(
    private val receiver: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.switchRoomTypeToNormal()
    }
}
