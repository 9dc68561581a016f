/*
 * Supplies the fragment's Context on demand through requireContext, which throws when the fragment
 * is not attached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context

internal class BaseRoomLiveFragmentRoomPopupDelegateClosure2x2(
    private val fragment: BaseRoomLiveFragment,
) : () -> Context {
    override fun invoke(): Context = fragment.requireContext()
}
