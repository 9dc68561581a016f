/*
 * Handles the reply to a party visibility change. On resultCode 0 it stores the new visibility on
 * the fragment, refreshes the room popup and shows a success toast. Otherwise it toasts the
 * server's resultInfo.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

class PartyVisibilityCallback(
    private val fragment: BaseRoomLiveFragment,
    private val visibility: Int,
    viewLifecycleOwner: LifecycleOwner
) : ToastResponseCallback<Empty>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<Empty>) {
        // The base callback's handling runs first, before the result code is checked.
        super.onSuccessful(response)
        if (response.resultCode == 0) {
            // This is set before updatePartyType reads it back, so the popup gets the new value.
            fragment.partyVisible = visibility
            fragment.roomPopupDelegate.updatePartyType(fragment.partyVisible)
            ToastUtil.toastShortMessage("修改成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
