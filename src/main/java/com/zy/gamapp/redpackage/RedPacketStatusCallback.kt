/*
 * Handles the response to the red packet request made by LuckyRedPackageFragment, hiding the
 * loading indicator on every outcome. Success schedules an EventBus broadcast of the result data
 * and finishes the hosting activity. Result code 9 stores the required diamonds and triggers the
 * recharge button. Codes 120210 through 120217 show a tip dialog, and any other code toasts a
 * non-blank resultInfo.
 */
package com.zy.gamapp.redpackage

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.pay.RechargeConfig
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.LogUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.model.GamResponse
import ui.EventMessage

class RedPacketStatusCallback(
    private val fragment: LuckyRedPackageFragment,
    viewLifecycleOwner: LifecycleOwner
) : ResponseCallback<CheckRedPacketStatusResult>(viewLifecycleOwner) {

    companion object {
        /**
         * Broadcasts the result data as event 109 through EventBus; a null data field is posted as is.
         */
        fun postResponseEvent(response: GamResponse<CheckRedPacketStatusResult>) {
            EventBus.getDefault().post(
                EventMessage(
                    109,
                    response.data
                )
            )
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        // A failure re-enables both the send button and canSend so the user can retry; a blank
        // message shows no toast.
        fragment.hideLoading()
        fragment.requireBinding.rlBtnSend.isEnabled = true
        fragment.canSend = true
        if (msg.isNotBlank()) {
            fragment.toastUtils.show(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<CheckRedPacketStatusResult>) {
        fragment.hideLoading()
        if (response.resultCode == 0) {
            //发送成功,立即关闭当前页即可
            LogUtils.e("response.data:${response.data?.toJsonString()}")

            /**
             * 数据延时更新
             */
            Handler(Looper.getMainLooper()).postDelayed({
                postResponseEvent(response)
            }, 700)
            // The activity finishes at once while the event is posted 700 ms later on the main
            // looper, so listeners get it after this screen has closed; the return skips
            // re-enabling the send button.
            fragment.requireActivity().finish()
            return
        } else if (response.resultCode == 9) {
            //钻石不足,需要充值
            if (response.data != null && response.data!!.requiredDiamond > 0) {
                //需要的钻石
                RechargeConfig.setRequiredDiamond(response.data!!.requiredDiamond)
            }
            // The recharge click handler is reused by clicking it in code; requiredDiamond is
            // stored only when data exists and the value is above 0.
            fragment.requireBinding.recharge.performClick()
        } else if (response.resultCode in 120210..120217) {
            val dialogHelper = DialogHelper.getInstance()
            dialogHelper.showTipMessageDialog(fragment.context, response.resultInfo)
        } else if (!response.resultInfo.isNullOrBlank()) {
            fragment.toastUtils.show(response.resultInfo)
        }
        // Every non-success branch ends here so the user can press send again.
        fragment.requireBinding.rlBtnSend.isEnabled = true
    }

}
