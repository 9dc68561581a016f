/*
 * Starts a recharge order on the server and reports its progress through resultLiveData as
 * PayState values. requestRecharge posts PayLoading, sends the request and hands the reply to
 * PayResultCallback. That callback parses the provider payload for the chosen rechargeType and
 * posts PaySuccess or Error, then PayFinished. On failure paths it posts only PayFinished.
 * reportRechargeVoucher is a separate request keyed by outTradeNo whose outcome is only logged.
 */
package com.zy.gamapp.dialogs.pay

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.google.gson.Gson
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.bean.AliPayResponse
import com.zy.gamlib.bean.WxPayResponse
import app.anim.TrackingManager

class ConfigPayViewModel : BaseViewModel() {
    private val TAG = "ConfigPayViewModel"
    /**
     * Observers see PayLoading, then at most one of PaySuccess or Error, then PayFinished, which
     * every PayResultCallback completion path posts.
     */
    val resultLiveData = MutableLiveData<PayState>()

    /**
     * 上报充值凭证
     */
    fun reportRechargeVoucher(lifecycleOwner: LifecycleOwner, outTradeNo: String) {
        // Sends rechargeStatus 2 for the order; neither callback touches resultLiveData, so this
        // call never changes the PayState observers see.
        val map: ArrayMap<String, Any> = ArrayMap()
        map["userId"] = UserInfo.getInstance().userId
        map["outTradeNo"] = outTradeNo
        map["rechargeStatus"] = 2
        NetUtils.requestDefaultPayload(lifecycleOwner,
            27,
            "userRechargeRecord",
            map,
            object : ResponseCallback<BaseResponse<*>>() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    FileLogger.logDebug(TAG, "reportRechargeVoucherId onSuccess")
                }

                override fun onFailure(code: Int, error: String) {
                    FileLogger.logDebug(TAG, "reportRechargeVoucherId onFailure")
                }
            }
        )
    }
    /**
     * Example: knapsackId 0 or less leaves the knapsackId key out of the request, while 5 adds it.
     */
    fun requestRecharge(lifecycleOwner: Any, rechargeConfigId: Int, rechargeType: Int, knapsackId: Int, scene: String) {
        resultLiveData.setLiveDataSafely(PayState.PayLoading)
        val map: ArrayMap<String, Any> = ArrayMap()
        map["userId"] = UserInfo.getInstance().userId
        map["rechargeConfigId"] = rechargeConfigId
        map["rechargeType"] = rechargeType
        if (knapsackId > 0) {
            map["knapsackId"] = knapsackId
        }
        map["scene"] = scene
        NetUtils.requestDefaultPayload(lifecycleOwner, 26, "userRechargeRecord", map, PayResultCallback(rechargeType, this))
    }

    sealed class PayState {
        object PayLoading : PayState()
        data class PaySuccess(val response: BaseResponse<*>, val type: Int) : PayState()
        data class Error(val msg: String) : PayState()
        object PayFinished : PayState()
    }

    class PayResultCallback(private val rechargeType: Int, private val viewModel: ConfigPayViewModel) :
        ResponseCallback<BaseResponse<*>>() {
        /**
         * RECHARGE_ORDER_PAY_TYPE is set as soon as parsing returns, before resultCode is checked,
         * so it changes even when the order ends in Error.
         */
        override fun onSuccess(response: BaseResponse<*>?) {
            val str = response?.data

            // 1: 支付宝, 2: 微信
            val payResponse = when (rechargeType) {
                1 -> {
                    Gson().fromJson(str, AliPayResponse::class.java).also {
                        ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay"
                    }
                }

                2 -> {
                    Gson().fromJson(str, WxPayResponse::class.java).also {
                        ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay"
                    }
                }
                else -> null
            }

            // An unknown rechargeType, a null parse result or any resultCode other than 0 becomes
            // Error, with resultInfo as the message or the fixed fallback when that is null.
            if (payResponse == null || payResponse.resultCode != 0) {
                val errorMessage = response?.resultInfo ?: "支付请求失败,请稍后再试"
                viewModel.resultLiveData.setLiveDataSafely(PayState.Error(errorMessage))
            } else {
                // userReport is read from the same data string and switches tracking only on
                // successful orders.
                val userReport = JsonUtils.getBoolean(str, "userReport")
                TrackingManager.getInstance().setTrackingEnabled(userReport)
                viewModel.resultLiveData.setLiveDataSafely(PayState.PaySuccess(payResponse, rechargeType))
            }

            viewModel.resultLiveData.setLiveDataSafely(PayState.PayFinished)
        }


        /**
         * PayFinished is posted first and no Error state follows, so observers only see loading
         * end. Code 120210 shows the message in a tip dialog, 120218 opens a certification dialog
         * and also toasts, and any other code only toasts.
         */
        override fun onFailure(code: Int, message: String?) {
            viewModel.resultLiveData.setLiveDataSafely(PayState.PayFinished)

            when (code) {
                1013 -> {
                    ToastUtil.toastShortMessage(message)
                }
                120210 -> {
                    DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), message)
                }
                120218 -> {
                    DialogHelper
                        .getInstance()
                        .showGeneralCertificationDialog(ActivityUtils.getTopActivity())
                    ToastUtil.toastShortMessage(message)
                }
                else -> {
                    ToastUtil.toastShortMessage(message)
                }
            }
        }

        /**
         * Runs the base handling first, then posts PayFinished so loading also ends on server
         * failures.
         */
        override fun onServerFailure(code: Int, error: String) {
            super.onServerFailure(code, error)
            viewModel.resultLiveData.setLiveDataSafely(PayState.PayFinished)
        }
    }
}
