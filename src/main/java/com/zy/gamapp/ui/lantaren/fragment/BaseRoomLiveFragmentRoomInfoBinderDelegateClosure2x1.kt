/*
 * Returns the result of the fragment's viewModel.isRoomActive(), evaluated again on every call.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomInfoBinderDelegateClosure2x1(private val fragment: BaseRoomLiveFragment) : () -> Boolean {
	override fun invoke(): Boolean = fragment.viewModel.isRoomActive()
}
