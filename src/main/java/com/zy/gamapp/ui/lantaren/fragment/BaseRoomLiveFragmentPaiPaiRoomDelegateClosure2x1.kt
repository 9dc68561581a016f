/*
 * Hands a delegate the fragment's child FragmentManager, looked up again on each call rather than
 * captured once.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.FragmentManager

internal class BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x1(private val fragment: BaseRoomLiveFragment) : () -> FragmentManager {
	override fun invoke(): FragmentManager = fragment.childFragmentManager
}
