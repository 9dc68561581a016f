/*
 * Yields true only while the fragment is added to its host and not detached.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomEnvironmentDelegateClosure2x3(private val fragment: BaseRoomLiveFragment) : () -> Boolean {
	override fun invoke(): Boolean = !fragment.isDetached() && fragment.isAdded()
}
