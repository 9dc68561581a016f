/*
 * Tells the receiver the apply dialog opened; the receiver must be a SeatRequestDelegate.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentInitAfterEnterRoomClosure2(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() = (receiver as SeatRequestDelegate).onApplyDialogOpened()
}
