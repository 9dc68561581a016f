/*
 * Handles the reply to a mute request for one member and hides the fragment's loading indicator
 * before either branch runs. A nonzero resultCode toasts a failure message that includes
 * resultInfo.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

internal class SeatOptListBottomSheetFragementProhibitionMuteClosure(
    val fragment: SeatOptListBottomSheetFragement,
    val memberListItem: RoomDefine.UserInfo,
    val seconds: Int
) : (GamResponse<Empty>) -> Unit {
    override fun invoke(response: GamResponse<Empty>) {
        fragment.hideLoading()
        if (response.resultCode == 0) {
            // seconds 0 means unmute, so 600 sets isMuted to true and 0 sets it to false; the
            // toast follows the same test.
            memberListItem.isMuted = seconds != 0
            fragment.hideLoading()
            ToastUtil.toastShortMessage(if (seconds != 0) "禁言成功" else "解除禁言成功")
        } else {
            fragment.hideLoading()
            ToastUtil.toastShortMessage("操作失败: ${response.resultInfo}")
        }
    }
}
