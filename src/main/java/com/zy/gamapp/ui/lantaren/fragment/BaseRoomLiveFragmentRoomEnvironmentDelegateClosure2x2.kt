/*
 * Provides the host FragmentActivity lazily; requireActivity throws IllegalStateException when the
 * fragment has no activity.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.FragmentActivity

internal class BaseRoomLiveFragmentRoomEnvironmentDelegateClosure2x2(private val fragment: BaseRoomLiveFragment) : () -> FragmentActivity {
	override fun invoke(): FragmentActivity = fragment.requireActivity()
}
