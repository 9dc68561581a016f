/*
 * Asks the fragment's view model on each call whether the user owns the room.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentSeatRequestDelegateClosure2x4(
    private val fragment: BaseRoomLiveFragment,
) : () -> Boolean {
    override fun invoke(): Boolean = fragment.viewModel.isRoomOwner()
}
