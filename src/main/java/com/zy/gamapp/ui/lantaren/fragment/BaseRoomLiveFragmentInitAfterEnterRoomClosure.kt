/*
 * Shows the apply-to-take-seat list sheet; a receiver that is not a BaseRoomLiveFragment makes the
 * cast throw.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentInitAfterEnterRoomClosure(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() = (receiver as BaseRoomLiveFragment).showApplyTakeSeatListBottomSheetDialog()
}
