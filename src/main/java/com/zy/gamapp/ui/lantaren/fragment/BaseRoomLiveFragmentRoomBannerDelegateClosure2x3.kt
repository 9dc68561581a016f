/*
 * Supplies the fragment's nullable roomId, read at each call.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomBannerDelegateClosure2x3(private val fragment: BaseRoomLiveFragment) : () -> String? {
	override fun invoke(): String? = fragment.roomId
}
