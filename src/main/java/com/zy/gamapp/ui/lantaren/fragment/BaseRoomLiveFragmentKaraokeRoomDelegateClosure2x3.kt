/*
 * Returns the fragment's context via requireContext, which throws when the fragment is detached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context

internal class BaseRoomLiveFragmentKaraokeRoomDelegateClosure2x3(
    private val fragment: BaseRoomLiveFragment,
) : () -> Context {
    override fun invoke() = fragment.requireContext()
}
