/*
 * Supplies childFragmentManager when invoked, so anything added through it is nested within this
 * fragment.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.fragment.app.FragmentManager

internal class BaseRoomLiveFragmentUserInteractionDelegateClosure2x3(
    private val fragment: BaseRoomLiveFragment
) : () -> FragmentManager {
    override operator fun invoke(): FragmentManager = fragment.childFragmentManager
}
