/*
 * Supplies the fragment's partyId as a Long, read at each call.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x2(private val fragment: BaseRoomLiveFragment) : () -> Long {
	override fun invoke(): Long = fragment.partyId
}
