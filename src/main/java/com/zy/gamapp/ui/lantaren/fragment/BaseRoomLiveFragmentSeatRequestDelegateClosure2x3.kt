/*
 * Reads the fragment's nullable partyId at call time; a null id passes through unchanged.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentSeatRequestDelegateClosure2x3(
    private val fragment: BaseRoomLiveFragment,
) : () -> Long? {
    override fun invoke(): Long? = fragment.partyId
}
