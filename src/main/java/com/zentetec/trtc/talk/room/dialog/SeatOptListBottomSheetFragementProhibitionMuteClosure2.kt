/*
 * Handles a failure by ignoring the code, hiding the fragment's loading indicator and toasting a
 * fixed network-error message.
 */
package com.zentetec.trtc.talk.room.dialog

import com.tencent.qcloud.tuicore.util.ToastUtil

internal class SeatOptListBottomSheetFragementProhibitionMuteClosure2(val fragment: SeatOptListBottomSheetFragement) : (Int) -> Unit {
    override fun invoke(code: Int) {
        fragment.hideLoading()
        ToastUtil.toastShortMessage("网络异常")

    }
}
