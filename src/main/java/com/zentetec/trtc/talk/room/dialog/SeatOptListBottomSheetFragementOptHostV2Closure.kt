/*
 * Handles the reply to a host change. A nonzero resultCode toasts resultInfo, or a fallback
 * message when it is null, and a zero code toasts a success message chosen by isSet.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

internal class SeatOptListBottomSheetFragementOptHostV2Closure(val isSet: Boolean, val fragment: SeatOptListBottomSheetFragement) : (GamResponse<Empty>) -> Unit {
    override fun invoke(response: GamResponse<Empty>) {
        if (response.resultCode != 0) {
            ToastUtil.toastShortMessage(response.resultInfo ?: "操作失败")

        } else {
            ToastUtil.toastShortMessage(if (isSet) "设置主持成功" else "取消主持成功")

        }
        // The fragment is dismissed after either outcome, even if its state was already saved.
        fragment.dismissAllowingStateLoss()
    }
}
