/*
 * Passes a user id to doInviteUserTakeSeatByAdmin; the receiver is cast to BaseRoomLiveFragment on
 * every call.
 */
package com.zy.gamapp.ui.lantaren.fragment


internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x9(private val receiver: Any) : (String) -> Unit {
	override fun invoke(userId: String) {
		(receiver as BaseRoomLiveFragment).doInviteUserTakeSeatByAdmin(userId)
	}
}
