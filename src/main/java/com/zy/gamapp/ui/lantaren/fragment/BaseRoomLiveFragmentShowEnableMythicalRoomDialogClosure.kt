/*
 * Switches the room type to the XianShou type through the fragment when invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentShowEnableMythicalRoomDialogClosure(
    private val receiver: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.switchRoomTypeXianShou()
    }
}
