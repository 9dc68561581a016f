/*
 * Routes a user id and name to getUserCardData; the receiver must be a BaseRoomLiveFragment, since
 * the cast runs on every call.
 */
package com.zy.gamapp.ui.lantaren.fragment


internal class BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x6(private val receiver: Any) : (String, String) -> Unit {
	override fun invoke(
		userId: String,
		userName: String,
	) {
		(receiver as BaseRoomLiveFragment).getUserCardData(userId, userName)
	}
}
