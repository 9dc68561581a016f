/*
 * Reports the result of a manager change, where type 1 means setting and any other value means
 * revoking. A nonzero resultCode toasts resultInfo as text, a zero code toasts the success message
 * for that type, and the fragment is dismissed either way.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

internal class SeatOptListBottomSheetFragementOptManagerV2Closure(val type: Int, val fragment: SeatOptListBottomSheetFragement) : (GamResponse<Empty>) -> Unit {
    override fun invoke(response: GamResponse<Empty>) {
        if (type == 1) {//设置管理员
            if (response.resultCode != 0) {
                ToastUtil.toastShortMessage(response.resultInfo.toString())
            } else {
                ToastUtil.toastShortMessage("设置管理员成功")

            }
        } else {//取消管理员
            if (response.resultCode != 0) {
                ToastUtil.toastShortMessage(response.resultInfo.toString())

            } else {
                ToastUtil.toastShortMessage("取消管理员成功")

            }

        }

        fragment.dismissAllowingStateLoss()
    }
}
