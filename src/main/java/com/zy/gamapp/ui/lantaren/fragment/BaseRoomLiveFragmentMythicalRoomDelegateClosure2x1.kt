/*
 * Returns the fragment's childFragmentManager when invoked instead of holding a reference.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.FragmentManager

internal class BaseRoomLiveFragmentMythicalRoomDelegateClosure2x1(
    private val fragment: BaseRoomLiveFragment,
) : () -> FragmentManager {
    override fun invoke() = fragment.childFragmentManager
}
