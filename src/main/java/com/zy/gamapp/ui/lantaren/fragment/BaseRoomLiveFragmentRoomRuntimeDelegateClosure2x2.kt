/*
 * Reads the fragment's partyTitle afresh on each invocation, so later changes are seen.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x2(
    private val fragment: BaseRoomLiveFragment,
) : () -> String {
    override fun invoke(): String = fragment.partyTitle
}
