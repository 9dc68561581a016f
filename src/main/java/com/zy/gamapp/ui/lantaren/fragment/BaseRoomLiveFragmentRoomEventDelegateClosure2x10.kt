/*
 * Sends a user id and name to getUserCardData; the receiver must be a BaseRoomLiveFragment or the
 * per-call cast fails.
 */
package com.zy.gamapp.ui.lantaren.fragment


internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x10(private val receiver: Any) : (String, String) -> Unit {
	override fun invoke(
		userId: String,
		userName: String,
	) {
		(receiver as BaseRoomLiveFragment).getUserCardData(userId, userName)
	}
}
