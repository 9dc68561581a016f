/*
 * Supplies the fragment's Context on demand; requireContext throws if the fragment is detached.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context

internal class BaseRoomLiveFragmentUserInteractionDelegateClosure2x1(
    private val fragment: BaseRoomLiveFragment
) : () -> Context {
    override operator fun invoke(): Context = fragment.requireContext()
}
