/*
 * Provides the fragment's Context lazily; requireContext throws IllegalStateException when the
 * fragment is unattached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context

internal class BaseRoomLiveFragmentRoomEnvironmentDelegateClosure2x1(private val fragment: BaseRoomLiveFragment) : () -> Context {
	override fun invoke(): Context = fragment.requireContext()
}
