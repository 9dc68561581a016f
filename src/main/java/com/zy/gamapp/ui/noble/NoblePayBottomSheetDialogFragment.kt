/*
 * Shows a bottom sheet for buying a noble card at one of three price tiers and paying for it with
 * Alipay or WeChat Pay. The caller must set nobleOwner and nobleData0 before show(), because
 * onViewCreated fills the three tiles from them. A tile click stores its tier in priceConfig,
 * which both payment buttons later read. Each button checks the agreement flag, asks
 * BusinessViewModel to create an order, then hands the returned order to the matching payment SDK
 * and closes the sheet.
 */
package com.zy.gamapp.ui.noble

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.business.AlipayOrderEntity
import com.zy.gamapp.business.Baron
import com.zy.gamapp.business.BusinessViewModel
import com.zy.gamapp.business.NobleRightCard
import com.zy.gamapp.business.PriceConfig
import com.zy.gamapp.business.WechatOrderEntity
import com.zy.gamapp.databinding.BottomSheetDialogNoblePayBinding
import com.zy.gamapp.model.responseBean.PayResult
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.AsyncHelper
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity
import org.greenrobot.eventbus.EventBus
import app.anim.TrackingManager
import ui.EventMessage
import wxpay.WxPayManager
import wxpay.WxPayRequest

/**
 * The no-argument constructor lets the system recreate the fragment, but baseActivity stays unset
 * then. Callers are expected to use the secondary constructor.
 */
class NoblePayBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    lateinit var baseActivity: BaseMvvmActivity<*, *>
        private set

    constructor(baseActivity: BaseMvvmActivity<*, *>) : this() {
        this.baseActivity = baseActivity
    }

    /**
     * Scoped to baseActivity, so the sheet shares the activity's BusinessViewModel instance
     * instead of owning one.
     */
    private val viewModel: BusinessViewModel by lazy {
        ViewModelProvider(baseActivity).get(BusinessViewModel::class.java)
    }

    /**
     * Starts true, so payment is allowed until the user taps agreeIv to withdraw consent.
     */
    var isAgree = true

    lateinit var binding: BottomSheetDialogNoblePayBinding
    /**
     * Must hold at least three priceConfigs, because onViewCreated reads indexes 0, 1 and 2
     * directly.
     */
    lateinit var nobleOwner: Baron
    /**
     * The tier currently selected. Tile clicks reassign it, and doAlipay and doWechatPay send its
     * id.
     */
    lateinit var priceConfig: PriceConfig
    lateinit var nobleRightCard: NobleRightCard
    /**
     * Its res drawable is the card image shown on the selected tile.
     */
    lateinit var nobleData0: NobleActivity.NobleData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetDialogNoblePayBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has no card to sell, so
        // it closes.
        if (!this::nobleOwner.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Builds the agreement line with a clickable protocol title that opens the service
        // agreement in WebActivity.
        SpanUtils.with(binding.buyRuleTv).append("确认支付及同意").append("《贵族功能服务协议》")
            .setClickSpan(Color.parseColor("#ECDBB4"), false) {
                WebActivity.start(
                    requireActivity(),
                    "https://social.example" + WebUrls.NOBLE_BUY_PROTOCOL_URL,
                    "贵族功能服务协议"
                )
            }.create()

        // Kept in a local so the first tile's click handler can restore this tier later.
        val priceConfig0 = nobleOwner.priceConfigs[0]
        priceConfig = priceConfig0
        binding.oneUnitTv.text = priceConfig.title
        binding.moneyOneTv.text = priceConfig.getPriceFormat()
        // The original price is truncated, not rounded, before display. A srcPrice of 198.9 shows
        // as "￥198".
        binding.srcMoneyOneTv.text = SpanUtils.with(null).append("原价")
            .append("￥${priceConfig.srcPrice.toInt()}").setStrikethrough().create()

        // The discount badge appears only for a non-blank discount, and its container is hidden
        // otherwise.
        if (!priceConfig.discount.isNullOrBlank()) {
            binding.discountOneContainer.isVisible = true
            binding.discountOneTv.text = priceConfig.discount.toString()
        } else {
            binding.discountOneContainer.isVisible = false
        }

        val priceConfig1 = nobleOwner.priceConfigs[1]
        binding.twoUnitTv.text = priceConfig1.title
        binding.moneyTwoTv.text = priceConfig1.getPriceFormat()
        binding.srcMoneyTwoTv.text = SpanUtils.with(null).append("原价")
            .append("￥${priceConfig1.srcPrice.toInt()}").setStrikethrough().create()

        if (!priceConfig1.discount.isNullOrBlank()) {
            binding.discountTwoContainer.isVisible = true
            binding.discountTwoTv.text = priceConfig1.discount.toString()
        } else {
            binding.discountTwoContainer.isVisible = false
        }

        binding.title.text = "开通" + nobleOwner.cardName + "贵族"

        val priceConfig2 = nobleOwner.priceConfigs[2]
        binding.threeUnitTv.text = priceConfig2.title
        binding.moneyThreeTv.text = priceConfig2.getPriceFormat()
        binding.srcMoneyThreeTv.text = SpanUtils.with(null).append("原价")
            .append("￥${priceConfig2.srcPrice.toInt()}").setStrikethrough().create()

        if (!priceConfig2.discount.isNullOrBlank()) {
            binding.discountThreeContainer.isVisible = true
            binding.discountThreeTv.text = priceConfig2.discount.toString()
        } else {
            binding.discountThreeContainer.isVisible = false
        }

        // Each tile handler clears all three tiles first, so exactly one tile shows the selected
        // background and card image.
        binding.oneImageContainer.setOnSingleClickListener {
            resetAllImageBg()
            priceConfig = priceConfig0
            binding.oneBgImage.setBackgroundResource(R.mipmap.zentetec_noble_pay_select_bg)
            binding.oneNobleImage.setImageResource(nobleData0.res)
        }

        binding.twoImageContainer.setOnSingleClickListener {
            resetAllImageBg()
            priceConfig = priceConfig1
            binding.twoBgImage.setBackgroundResource(R.mipmap.zentetec_noble_pay_select_bg)
            binding.twoNobleImage.setImageResource(nobleData0.res)
        }

        binding.threeImageContainer.setOnSingleClickListener {
            resetAllImageBg()
            priceConfig = priceConfig2
            binding.threeBgImage.setBackgroundResource(R.mipmap.zentetec_noble_pay_select_bg)
            binding.threeNobleImage.setImageResource(nobleData0.res)
        }

        // Both payment buttons stop here with a toast while isAgree is false. No order is created
        // until consent is given again.
        binding.alipayBtn.setOnSingleClickListener {
            if (!isAgree) {
                ToastUtils.showShort("请先同意支付协议")
                return@setOnSingleClickListener
            }
            doAlipay()
        }

        binding.wechatPayBtn.setOnSingleClickListener {
            if (!isAgree) {
                ToastUtils.showShort("请先同意支付协议")
                return@setOnSingleClickListener
            }
            doWechatPay()
        }

        // Flips isAgree and swaps the checkbox icon to match the new state.
        binding.agreeIv.setOnSingleClickListener {
            isAgree = if (isAgree) {
                binding.agreeIv.setImageResource(R.mipmap.zentetec_icon_disagree)
                false
            } else {
                binding.agreeIv.setImageResource(R.mipmap.zentetec_icon_agree)
                true
            }
        }

        // These images are cleared again straight away, because the click below runs
        // resetAllImageBg.
        binding.oneNobleImage.setImageResource(nobleData0.res)
        binding.twoNobleImage.setImageResource(nobleData0.res)
        binding.threeNobleImage.setImageResource(nobleData0.res)

        // Runs the first tile's handler, so the sheet opens with tier one selected and priceConfig
        // set to priceConfig0.
        binding.oneImageContainer.performClick()
    }

    /**
     * Passing 0 to setImageResource clears the card image, leaving only the plain tile background.
     */
    private fun resetAllImageBg() {
        binding.oneBgImage.setBackgroundResource(R.drawable.zentetec_shape_noble_pay_item)
        binding.oneNobleImage.setImageResource(0)

        binding.twoBgImage.setBackgroundResource(R.drawable.zentetec_shape_noble_pay_item)
        binding.twoNobleImage.setImageResource(0)

        binding.threeBgImage.setBackgroundResource(R.drawable.zentetec_shape_noble_pay_item)
        binding.threeNobleImage.setImageResource(0)
    }

    /**
     * Prices above 1 are truncated to whole numbers, so 68.8 shows as "68". A price of 1 or less
     * keeps its decimal form, so 0.5 shows as "0.5" and 1.0 shows as "1.0".
     */
    private fun PriceConfig.getPriceFormat(): CharSequence {
        return if (price > 1) {
            price.toInt().toString()
        } else {
            price.toString()
        }
    }

    /**
     * Creates the order for the selected tier on the server. A returned orderInfo string goes to
     * doAliPay, and any failure path hides the loading indicator.
     */
    private fun doAlipay() {
        baseActivity.showLoading()
        // Pay type 1 here, while the WeChat order uses 2.
        viewModel.createNobleOrder(
            1,
            UserInfo.getInstance().userId,
            nobleOwner.cardId,
            priceConfig.id,
            object : ResponseCallback<AlipayOrderEntity>(baseActivity) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    baseActivity.hideLoading()
                    if (msg.isNotBlank()) {
                        ToastUtils.showShort(msg)
                    }
                }

                override fun onSuccessful(response: GamResponse<AlipayOrderEntity>) {
                    baseActivity.hideLoading()
                    // A success response without data only shows resultInfo when it is not blank.
                    // Nothing is paid.
                    if (response.data != null) {
                        doAliPay(response.data!!.orderInfo)
                    } else {
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                }
            }
        )
    }

    /**
     * Mirrors doAlipay with pay type 2. Failures and missing data only hide the loading indicator
     * and show no message here.
     */
    private fun doWechatPay() {
        baseActivity.showLoading()
        viewModel.createWechatPayNobleOrder(
            2,
            UserInfo.getInstance().userId,
            nobleOwner.cardId,
            priceConfig.id,
            object : ResponseCallback<WechatOrderEntity>(baseActivity) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    baseActivity.hideLoading()
                }

                override fun onSuccessful(response: GamResponse<WechatOrderEntity>) {
                    baseActivity.hideLoading()
                    if (response.data != null) {
                        doWeChatPay(response.data!!)
                    }
                }
            }
        )
    }

    private fun doWeChatPay(it: WechatOrderEntity) {
        // With no orderInfo the method returns quietly, and the sheet stays open.
        val weChatPayResp = it.orderInfo ?: return
        val wxPayRequest = WxPayRequest()
        wxPayRequest.appId = weChatPayResp.appid
        wxPayRequest.nonceStr = weChatPayResp.nonceStr
        wxPayRequest.prepayId = weChatPayResp.prepayId
        wxPayRequest.partnerId = weChatPayResp.partnerid
        wxPayRequest.sign = weChatPayResp.paySign
        wxPayRequest.timeStamp = weChatPayResp.timeStamp
        wxPayRequest.setPackageValue(weChatPayResp.`package`)
        // Serialized into extData with type 2 and action "buyNoble" and sent along with the
        // request.
        val callbackBean = WxPayRequest.PayCallbackBean().apply {
            type = 2
            action = "buyNoble"
        }
        wxPayRequest.extData = GsonUtils.toJson(callbackBean)
        // The timestamp suffix gives each call its own key.
        WxPayManager.getInstance().pay(wxPayRequest, "wx_noble_${System.currentTimeMillis()}")
        // Closes right after handing off to WxPayManager. This method does not wait for the
        // payment result.
        dismiss()
    }

    /**
     * 支付宝支付
     */
    private fun doAliPay(orderInfo: String) {
        // payV2 blocks until the user finishes in Alipay, so it runs inside AsyncHelper.execute
        // rather than on the calling thread.
        AsyncHelper.execute {
            val alipay = PayTask(baseActivity)
            val result = alipay.payV2(orderInfo, true)
            val payResult = PayResult(result)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            // In the Alipay SDK, resultStatus "9000" means success and "6001" means the user
            // cancelled. Every other status is treated as a failure.
            if (TextUtils.equals(resultStatus, "9000")) {
                //支付宝支付成功

                //上报支付
                TrackingManager.getInstance().reportPayment(
                    ConfigProvider.RECHARGE_ORDER_ID,
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                    "CNY",
                    ConfigProvider.RECHARGE_AMOUNT
                );

                // dismiss touches the fragment manager, so it is posted back to the UI thread from
                // the background block.
                ThreadUtils.runOnUiThread {
                    dismiss()
                }
                ToastUtils.showShort("开通成功")
                // Broadcasts EventMessage code 130 on the default EventBus after a successful
                // payment.
                EventBus.getDefault()
                    .post(EventMessage<Any>(130))
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.toastShortMessage("取消支付，支付未完成")
            } else {
                // The message includes the PayResult's string form for any status other than
                // success or cancel.
                ToastUtil.toastShortMessage("支付失败:$payResult")
            }
        }
        // Runs as soon as the background task is scheduled, so the sheet closes while Alipay is
        // still open. PayTask holds baseActivity, not this fragment.
        dismiss()
    }

    fun show() {
        // Uses baseActivity's fragment manager with a fixed tag, so baseActivity must be set
        // before this call.
        show(baseActivity.supportFragmentManager, "NoblePayBottomSheetDialogFragment")
    }

}
