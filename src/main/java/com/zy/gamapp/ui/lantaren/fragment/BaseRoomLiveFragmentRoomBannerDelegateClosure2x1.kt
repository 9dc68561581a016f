/*
 * Provides the fragment's Context on demand; requireContext throws IllegalStateException while the
 * fragment is not attached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context

internal class BaseRoomLiveFragmentRoomBannerDelegateClosure2x1(private val fragment: BaseRoomLiveFragment) : () -> Context {
	override fun invoke(): Context = fragment.requireContext()
}
