/*
 * Forwards a user's id, nickname and avatar URL, unchanged and in that order, to the fragment's
 * showPaiPaiGuestGiftPanel.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal class BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x5(private val fragment: BaseRoomLiveFragment) : (String, String, String) -> Unit {
	override fun invoke(
		userId: String,
		nickName: String,
		avatarUrl: String,
	) {
		fragment.showPaiPaiGuestGiftPanel(userId, nickName, avatarUrl)
	}
}
