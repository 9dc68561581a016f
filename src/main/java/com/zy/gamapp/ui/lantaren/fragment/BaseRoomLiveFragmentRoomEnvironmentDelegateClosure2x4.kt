/*
 * Singleton that returns BaseRoomLiveFragment.TAG; it holds no fragment reference, so one instance
 * serves all callers.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal object BaseRoomLiveFragmentRoomEnvironmentDelegateClosure2x4 : () -> String {
	override fun invoke(): String = BaseRoomLiveFragment.TAG
}
