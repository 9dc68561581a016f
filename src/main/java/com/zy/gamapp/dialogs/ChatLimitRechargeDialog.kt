/*
 * Shows a limited-time recharge offer in a centered popup and runs payment for it. setData must be
 * called before the popup is created, because onCreate reads rechargeResponse once to fill the
 * gift list, price, config id, countdown and default payment method. Tapping buy posts a recharge
 * record to the server, and the reply is parsed as an Alipay or WeChat order depending on the
 * chosen type. The order id and pay type are stored in ConfigProvider, and then the matching
 * payment SDK is launched. Alipay runs on a background thread; on success it reports the payment,
 * then calls the setListener callback on the UI thread and dismisses.
 */
package com.zy.gamapp.dialogs

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RechargeGiftAdapter
import app.anim.TrackingManager
import com.alipay.sdk.app.PayTask
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogLimitRechargeBinding
import com.zy.gamapp.helper.CountDownTimerHelper
import com.zy.gamapp.model.responseBean.PayResult
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.utils.AsyncHelper
import com.zy.gamapp.utils.ThreadUtils
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.bean.AliPayResponse
import com.zy.gamlib.bean.RechargeResponse
import com.zy.gamlib.bean.WxPayResponse
import wxpay.WxPayManager
import wxpay.WxPayRequest
import loading.LoadingDialog
import androidx.lifecycle.findViewTreeLifecycleOwner

class ChatLimitRechargeDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bound in onCreate, so any method that touches it before then throws.
     */
    private lateinit var binding: DialogLimitRechargeBinding

    /**
     * Offer data supplied by setData; it is read only in onCreate and startCountdown.
     */
    var rechargeResponse: RechargeResponse? = null

    private var bagAdapter: RechargeGiftAdapter? = null

    /**
     * Copied from the offer config in onCreate and stays 0 if no offer was set.
     */
    var rechargeConfigId: Int = 0

    /**
     * Selected method, also sent as rechargeType; onBuyClick rejects 0.
     */
    var payType: Int = 1 //2微信支付，1支付宝
    /**
     * Price string from the offer, shown on the buy label, parsed to a float in onBuyClick and
     * sent as rechargePrice.
     */
    var amount:String? = null

    var loadingDialog: LoadingDialog? = null
    /**
     * setListener must be called before a successful Alipay payment reaches
     * notifyListenerAndDismiss, or reading this lateinit throws.
     */
    private lateinit var listener: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_limit_recharge
    }

    /**
     * Lets the popup take the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogLimitRechargeBinding.bind(popupImplView)
        binding.bagRcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bagAdapter = RechargeGiftAdapter()
        binding.bagRcv.adapter = bagAdapter
        // With no data set, the list stays empty, amount stays null and no countdown starts, but
        // the click handlers below are still wired.
        rechargeResponse?.let {
            bagAdapter?.setList(it.giftBag.giftBagMembers)
            amount = it.rechargeConfig.rechargePrice
            rechargeConfigId = it.rechargeConfig.rechargeConfigId
            binding.tvBuy.text = "${amount}元抢购"

            startCountdown()
            val size: Int = it.rechargeTypeList.size
            // Every entry with isDefault == 1 is applied in order, so the last one wins; if none
            // is flagged, payType keeps its initial 1.
            for (i in 0 until size) {
                val bean: RechargeResponse.RechargeTypeListBean = it.rechargeTypeList[i] as RechargeResponse.RechargeTypeListBean
                if (bean.isDefault == 1) {
                    selectPayType(bean.id)
                }
            }

        }
        binding.aliPayLayout.setOnClickListener { view -> onAliPayClick(view) }
        binding.wxPayLayout.setOnClickListener { view -> onWxPayClick(view) }
        binding.btnBuy.setOnClickListener { view -> onBuyClick(view) }
        binding.ivClose.setOnClickListener { view -> onCloseClick(view) }
    }

    /**
     * Stores the type and swaps the checked and unchecked icons; a value other than 1 or 2 is
     * stored but leaves the icons unchanged.
     */
    private fun selectPayType(type: Int) {
        payType = type
        when (payType) {
            1 -> {
                binding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked)
                binding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck)
            }
            2 -> {
                binding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck)
                binding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * All checks run before any network call: a type must be chosen, WeChat must be installed for
     * type 2, and amount must be non-empty.
     */
    private fun onBuyClick(view: View) {
        if (payType == 0) {
            ToastUtil.toastShortMessage("没有选择支付方式")
            return
        }
        if (payType == 2 && !WxPayManager.getInstance().isWxInstalled()) {
            ToastUtils.showShort("请安装微信")
            return
        }
        // Loading is shown before the amount check, so that early return hides it again.
        showLoading()
        if(TextUtils.isEmpty(amount)){
            hideLoading()
            ToastUtil.toastShortMessage("请选择金额")
            return
        }
        // Stored globally so the Alipay success path can report this amount; a non-numeric amount
        // throws NumberFormatException here.
        ConfigProvider.RECHARGE_AMOUNT  = amount!!.toFloat()
        submitRechargeRecord(rechargeConfigId, payType)
    }

    private fun showLoading() {
        // Dismisses any earlier dialog first, so only one loading indicator is held at a time.
        hideLoading()
        // The popup's context must be an Activity, or this cast throws.
        loadingDialog = LoadingDialog(context as Activity)
        loadingDialog?.setMessage("正在获取订单信息")
        loadingDialog?.show()
    }

    private fun onWxPayClick(view: View) {
        selectPayType(2)
    }

    private fun onAliPayClick(view: View) {
        selectPayType(1)
    }

    private fun updateCountdownText(l: Long) {
        // l is the remaining milliseconds passed by each countdown tick.
        binding.tvCountdown.text = "活动倒计时：" + DateTimeUtil.getDatePoor(l)
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // Tied to the lifecycle owner found from the countdown view, the timer ticks every second
        // for the time left until rechargeEndTime. For example, an end time 60,000 ms after now
        // gives about 60 ticks before onCountdownFinished.
        CountDownTimerHelper.newInstance().bindLifecycle(binding.tvCountdown.findViewTreeLifecycleOwner())
                .setInterval(1000L)
                .setMillisInFuture(rechargeResponse?.let { it.rechargeEndTime - System.currentTimeMillis() }!!)
                .setTickListener { l -> updateCountdownText(l) }
                .setFinishListener { onCountdownFinished() }
                .start()
    }

    private fun onCountdownFinished() {
        binding.tvCountdown.text = "活动已结束"
    }

    //2微信，1支付宝
    fun submitRechargeRecord(configId: Int, rechargeType: Int) {
        // The request body holds the user id, the offer config id, the pay type and the price
        // string.
        val map = androidx.collection.ArrayMap<String?, Any?>()
        map.put("userId", UserInfo.getInstance().userId)
        map.put("rechargeConfigId", configId)
        map.put("rechargeType", rechargeType)
        map.put("rechargePrice", amount)
        NetUtils.request(this, 26, "userRechargeRecord", map, object : ResponseCallback<BaseResponse<*>?>() {
            override fun onSuccess(response: BaseResponse<*>?) {
                hideLoading()
                // data is parsed as AliPayResponse for type 1 or as WxPayResponse for type 2; any
                // other type leaves payResponse null and ends in the toast below.
                var payResponse: BaseResponse<*>? = null
                val data = response?.data
                if (rechargeType == 1) {
                    payResponse = GsonUtils.fromJson(data, AliPayResponse::class.java)
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay"
                }

                if (rechargeType == 2) {
                    payResponse = GsonUtils.fromJson(data, WxPayResponse::class.java)
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay"
                }
                if (payResponse != null && payResponse.resultCode == 0) {
                    // The userReport flag in the same data turns TrackingManager tracking on or
                    // off before payment starts.
                    val userReport = JsonUtils.getBoolean(data, "userReport")
                    TrackingManager.getInstance().setTrackingEnabled(userReport)

                    handlePayResponse(payResponse, rechargeType)
                }else{
                    ToastUtil.toastShortMessage(response?.resultInfo)
                }
            }

            override fun onFailure(code: Int, error: String) {
                hideLoading()
                ToastUtil.toastShortMessage("发布失败：$error")
            }
        })
    }

    /**
     * Stores the order id in ConfigProvider before launching payment, so that later payment
     * reporting can read it.
     */
    private fun handlePayResponse(response: BaseResponse<*>?, rechargeType: Int) {
        when (rechargeType) {
            1 -> {
                val alipayResponse = response as AliPayResponse
                val orderInfo: String = alipayResponse.orderInfo
                // The Alipay order string carries the order id inside encoded text; extractBetween
                // returns what lies between the two markers, or "" if either marker is missing.
                ConfigProvider.RECHARGE_ORDER_ID = extractBetween(orderInfo, "out_trade_no%22%3A%22", "%22%2C%22subject")
                startAlipayAsync(alipayResponse.orderInfo)
            }
            2 -> {
                val wxPayResponse = response as WxPayResponse
                ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.orderInfoBean.outTradeNo
                launchWxPay(wxPayResponse.orderInfoBean)
            }
        }
    }

    /**
     * Copies the server-signed order fields one-to-one into the request; the dialog dismisses
     * right after handing off, so no payment result comes back here.
     */
    private fun launchWxPay(bean: WxPayResponse.OrderInfoBean) {
        val wxPayRequest = WxPayRequest()
        wxPayRequest.setAppId(bean.appid)
        wxPayRequest.setNonceStr(bean.nonceStr)
        wxPayRequest.setPrepayId(bean.prepayId)
        wxPayRequest.setPartnerId(bean.partnerid)
        wxPayRequest.setSign(bean.paySign)
        wxPayRequest.setTimeStamp(bean.timeStamp)
        wxPayRequest.setPackageValue(bean.packageX)
        val m = WxPayRequest.PayCallbackBean()
        m.setPayType(2)
        m.setSource("limit_recharge")
        WxPayManager.getInstance().pay(wxPayRequest)
        dismiss()
    }

    private fun startAlipayAsync(s: String) {
        // payV2 blocks until the user finishes, so it runs off the main thread.
        AsyncHelper.execute { pay(s) }
    }

    private fun pay(orderInfo: String) {
        val alipay = PayTask(context as Activity)
        val result = alipay.payV2(orderInfo, true)
        val payResult = PayResult(result)
        val resultInfo: String = payResult.result
        val resultStatus: String = payResult.resultStatus

        // Alipay status 9000 means success and 6001 means the user cancelled. On success, the
        // stored order id, pay type, CNY and amount are reported, and the dialog then switches to
        // the UI thread because pay runs on a worker thread.
        if (TextUtils.equals(resultStatus, "9000")) {
            TrackingManager.getInstance().reportPayment(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT)
            ThreadUtils.runOnUiThread {
                notifyListenerAndDismiss()
            }
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtil.toastShortMessage("取消支付，支付未完成")
        } else {
            ToastUtil.toastShortMessage("支付失败:$payResult")
        }
    }

    private fun notifyListenerAndDismiss() {
        // Throws if setListener was never called.
        listener.invoke()
        dismiss()
    }

    /**
     * Returns the text between the first occurrence of strStart and the first occurrence of
     * strEnd, or "" if either is absent. For example, "aXbYc" with start "X" and end "Y" gives
     * "b".
     */
    fun extractBetween(str: String, strStart: String, strEnd: String): String {
        if (str.indexOf(strStart) < 0) {
            return ""
        }
        if (str.indexOf(strEnd) < 0) {
            return ""
        }
        val result: String = str.substring(str.indexOf(strStart) + strStart.length, str.indexOf(strEnd))
        return result
    }

    private fun hideLoading() {

        // Does nothing when no loading dialog has been created; the reference is kept after
        // dismiss.
        loadingDialog?.let{
            it.dismiss()
        }
    }

    /**
     * Must be called before the popup is shown, since onCreate reads this value only once.
     */
    fun setData(rechargeResponse: RechargeResponse) {
        this.rechargeResponse = rechargeResponse
    }

    fun setListener(listener: () -> Unit){
        this.listener = listener
    }
}
