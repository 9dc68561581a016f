/*
 * Gives a delegate the host activity on demand; requireActivity throws IllegalStateException while
 * the fragment is not attached to one.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.FragmentActivity

internal class BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x2(private val fragment: BaseRoomLiveFragment) : () -> FragmentActivity {
	override fun invoke(): FragmentActivity = fragment.requireActivity()
}
