/*
 * Gives the layout delegate the host activity per call; requireActivity throws
 * IllegalStateException while the fragment is unattached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.FragmentActivity

internal class BaseRoomLiveFragmentRoomLayoutDelegateClosure2x2(private val fragment: BaseRoomLiveFragment) : () -> FragmentActivity {
	override fun invoke(): FragmentActivity = fragment.requireActivity()
}
