/*
 * Returns the fragment's viewLifecycleOwner, which throws if it is called while the fragment has
 * no view.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner

internal class BaseRoomLiveFragmentKaraokeRoomDelegateClosure2x4(
    private val fragment: BaseRoomLiveFragment,
) : () -> LifecycleOwner {
    override fun invoke() = fragment.viewLifecycleOwner
}
