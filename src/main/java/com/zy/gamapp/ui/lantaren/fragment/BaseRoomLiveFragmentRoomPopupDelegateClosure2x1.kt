/*
 * Hands the popup delegate the fragment's child FragmentManager, fetched afresh at each call
 * rather than stored.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.FragmentManager

internal class BaseRoomLiveFragmentRoomPopupDelegateClosure2x1(private val fragment: BaseRoomLiveFragment) : () -> FragmentManager {
	override fun invoke(): FragmentManager = fragment.childFragmentManager
}
