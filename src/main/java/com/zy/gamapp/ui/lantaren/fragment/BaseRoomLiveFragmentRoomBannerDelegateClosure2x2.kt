/*
 * Supplies the fragment's anchorUserId to the banner delegate, read per call.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomBannerDelegateClosure2x2(private val fragment: BaseRoomLiveFragment) : () -> Long {
	override fun invoke(): Long = fragment.anchorUserId
}
