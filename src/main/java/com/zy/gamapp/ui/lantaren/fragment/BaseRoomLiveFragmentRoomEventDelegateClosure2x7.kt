/*
 * Forwards a possibly null GiftListBean and the inLiveRoom flag to the fragment's
 * showGiftPanelDialog, checking neither.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zy.gamapp.model.responseBean.GiftListBean

internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x7(private val fragment: BaseRoomLiveFragment) : (GiftListBean?, Boolean) -> Unit {
	override fun invoke(
		bean: GiftListBean?,
		inLiveRoom: Boolean,
	) {
		fragment.showGiftPanelDialog(bean, inLiveRoom)
	}
}
