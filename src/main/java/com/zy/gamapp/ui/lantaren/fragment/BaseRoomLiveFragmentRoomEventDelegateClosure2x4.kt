/*
 * Returns the fragment's roomId, which may be null, at call time.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x4(private val fragment: BaseRoomLiveFragment) : () -> String? {
	override fun invoke(): String? = fragment.roomId
}
