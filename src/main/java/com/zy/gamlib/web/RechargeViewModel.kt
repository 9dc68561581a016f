/*
 * Requests a recharge order and reports the outcome through payResult as RechargeState values.
 * requestRecharge posts Loading, builds the parameter map and sends it with a RechargeCallback.
 * The callback parses the response data as an Alipay or WeChat Pay response depending on
 * rechargeType, posts Success or Error, then Idle. Failures post only Idle and show a toast or
 * dialog chosen by the error code.
 */
package com.zy.gamlib.web

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.BaseApplication
import app.anim.TrackingManager
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.bean.AliPayResponse
import com.zy.gamlib.bean.WxPayResponse

class RechargeViewModel : BaseViewModel() {
    private val tag = "ConfigPayViewModel"
    /**
     * Success or Error is followed straight away by Idle, so observers must act on each value as
     * it arrives rather than on the current one.
     */
    val payResult = MutableLiveData<RechargeState>()

    /**
     * 支付结果
     */
    sealed class RechargeState {
        object RechargeLoading : RechargeState()

        object RechargeIdle : RechargeState()

        data class RechargeSuccess(val response: BaseResponse<*>, val type: Int) : RechargeState()

        data class RechargeError(val msg: String) : RechargeState()
    }

    /**
     * 请求充值 增加loading效果
     */
    fun requestRecharge(
        lifecycleOwner: Any,
        rechargeConfigId: Int,
        rechargeType: Int,
        knapsackId: Int,
        scene: String
    ) {
        payResult.setLiveDataSafely(RechargeState.RechargeLoading)
        val paramMap = ArrayMap<String, Any>()
        paramMap["userId"] = BaseApplication.instance.getUid()
        paramMap["rechargeConfigId"] = rechargeConfigId
        paramMap["rechargeType"] = rechargeType
        // The key is sent only when knapsackId is positive, so 0 or a negative value leaves it out
        // of the request.
        knapsackId.takeIf { it > 0 }?.apply { paramMap["knapsackId"] = knapsackId }
        paramMap["scene"] = scene
        NetUtils.requestRecharge(
            lifecycleOwner,
            26,
            "userRechargeRecord",
            paramMap,
            BaseResponse::class.java,
            RechargeCallback(
                rechargeType,
                this
            )
        )
    }

    /**
     * 请求回调
     * @param rechargeType
     * @param viewModel
     */
    class RechargeCallback(private val rechargeType: Int, private val viewModel: RechargeViewModel) :
        ResponseCallback<BaseResponse<*>>() {
        override fun onSuccess(response: BaseResponse<*>?) {
            val d = response?.data
            var rechargeResponse: BaseResponse<*>?
            val gson = Gson()
            // Type 1 parses AliPayResponse and records "alipay", and type 2 parses WxPayResponse
            // and records "weixinpay". Any other type leaves the response null and ends in the
            // error branch. The pay type is stored before resultCode is checked, so it is set even
            // when the order fails.
            when (rechargeType) {
                1 -> {
                    rechargeResponse = gson.fromJson(d, AliPayResponse::class.java)
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay"
                }
                2 -> {
                    rechargeResponse = gson.fromJson(d, WxPayResponse::class.java)
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay"
                }
                else -> rechargeResponse = null
            }
            // A null parse, an unknown type or a non-zero resultCode all post RechargeError. Its
            // message comes from the outer response's resultInfo, falling back to a default text.
            if (rechargeResponse?.resultCode == 0) {
                rechargeResponse.let {
                    // Reads userReport from the raw data string and uses it to switch tracking on
                    // or off.
                    val isUserReport = JsonUtils.getBoolean(d, "userReport")
                    TrackingManager.getInstance().setTrackingEnabled(isUserReport)
                    viewModel.payResult.setLiveDataSafely(RechargeState.RechargeSuccess(rechargeResponse, rechargeType)
                    )
                }
            } else {
                viewModel.payResult.setLiveDataSafely(RechargeState.RechargeError(response?.resultInfo ?: "支付请求失败,请稍后再试")
                )
            }
            viewModel.payResult.setLiveDataSafely(RechargeState.RechargeIdle)
        }

        override fun onFailure(code: Int, result: String?) {
            // Failures never post RechargeError. Codes 1013 and any unlisted code show a toast,
            // 120210 shows a tip dialog on the top activity, and 120218 shows a certification
            // dialog when a top activity exists and also shows a toast.
            viewModel.payResult.setLiveDataSafely(RechargeState.RechargeIdle)
            when (code) {
                1013 -> ToastUtils.showShort(result)
                120210 -> PermissionHelper.getInstance()
                    .showTipDialog(ActivityUtils.getTopActivity(), result)
                120218 -> {
                    ActivityUtils.getTopActivity()
                        ?.let { PermissionHelper.getInstance().showCertificationDialog(ActivityUtils.getTopActivity()) }
                    ToastUtils.showShort(result)
                }
                else -> ToastUtils.showShort(result)
            }
        }

        /**
         * Keeps the base handling and then posts Idle so the loading state ends.
         */
        override fun onServerFailure(code: Int, result: String) {
            super.onServerFailure(code, result)
            viewModel.payResult.setLiveDataSafely(RechargeState.RechargeIdle)
        }
    }
}
