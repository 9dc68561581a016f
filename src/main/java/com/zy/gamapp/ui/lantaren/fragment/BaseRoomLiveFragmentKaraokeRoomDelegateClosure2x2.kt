/*
 * Returns the host activity via requireActivity, which throws if the fragment is not attached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.FragmentActivity

internal class BaseRoomLiveFragmentKaraokeRoomDelegateClosure2x2(
    private val fragment: BaseRoomLiveFragment,
) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
