/*
 * Supplies the fragment's Context per call; requireContext throws IllegalStateException once the
 * fragment is detached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context

internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x1(private val fragment: BaseRoomLiveFragment) : () -> Context {
	override fun invoke(): Context = fragment.requireContext()
}
