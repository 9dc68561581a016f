/*
 * Reacts to the barrage switch: turning it on shows a payment popup when the user's stored flag is
 * false and otherwise refreshes the hint, while turning it off resets the hint.
 */
package com.zy.gamapp.ui.lantaren

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView

internal class VoicePartyViewModelAttachBarrageClosure2x1 constructor(
    private val tuiBarrageSendView: TUIBarrageSendView,
    private val viewModel: VoicePartyViewModel,
    private val tvSendView: View?
) : Function2<View, Boolean, Unit> {
    /**
     * Runs whenever the barrage input's danmu switch is turned on or off.
     */
    override fun invoke(view: View, isChecked: Boolean) {
        if (isChecked) {
            val userId = UserInfo.getInstance().userId
            // Preferences are kept per user, in a file named after the user id.
            val spUtils = SPUtils.getInstance(userId + "_config")
            // An absent flag reads as false, so users without it see the popup.
            if (!spUtils.getBoolean("isShowDanmuAlert", false)) {
                tuiBarrageSendView.dismiss()
                // The popup waits 200 ms, after the send view is dismissed.
                tuiBarrageSendView.switchDanButton.postDelayed({
                    viewModel.showPaymentPopup(
                        tuiBarrageSendView,
                        tvSendView
                    )
                }, 200)
            } else {
                viewModel.updateBarrageHint(tuiBarrageSendView)
            }
        } else {
            // Restores the default hint whenever the switch is turned off.
            tuiBarrageSendView.mEditText.hint = "说点什么..."
        }
    }
}
