/*
 * Provides the fragment's Context on demand; requireContext throws IllegalStateException while the
 * fragment is unattached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context

internal class BaseRoomLiveFragmentRoomLayoutDelegateClosure2x1(private val fragment: BaseRoomLiveFragment) : () -> Context {
	override fun invoke(): Context = fragment.requireContext()
}
