/*
 * Reports the fragment's isAnchor flag to a delegate, re-read on every call.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x4(private val fragment: BaseRoomLiveFragment) : () -> Boolean {
	override fun invoke(): Boolean = fragment.isAnchor
}
