/*
 * Supplies the fragment's anchorUserId as a Long, read at each call.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x3(private val fragment: BaseRoomLiveFragment) : () -> Long {
	override fun invoke(): Long = fragment.anchorUserId
}
