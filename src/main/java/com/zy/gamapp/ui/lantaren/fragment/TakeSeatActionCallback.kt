/*
 * Handles completion of an action on the local seat request. Both outcomes reset the takeSeat
 * label and clear pendingRequest, so an error leaves no stale request behind. Only success may
 * toast, depending on showToast.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback

internal class TakeSeatActionCallback(
    private val showToast: Boolean,
    private val delegate: SeatRequestDelegate
) : ActionCallback {

    override fun onSuccess() {
        if (showToast) ToastUtils.showShort("您已取消申请上麦")
        delegate.binding.takeSeat.text = "上麦"
        delegate.pendingRequest = null
    }

    override fun onError(error: CommonDefine.Error, message: String) {
        delegate.binding.takeSeat.text = "上麦"
        delegate.pendingRequest = null
    }
}
