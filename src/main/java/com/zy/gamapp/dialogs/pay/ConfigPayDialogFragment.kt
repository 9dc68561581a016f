/*
 * Shows a full-screen payment dialog built from a JSON `ConfigPayData` passed in the arguments,
 * with up to six gift slots sized by one of four layout specs, a countdown to `endTime`, and a
 * choice between Alipay and WeChat payment. The pay button asks `ConfigPayViewModel` for a
 * recharge order, and its LiveData states drive the loading dialog, toasts, and the start of
 * payment through Alipay's `PayTask` on a worker thread or through `WxPayManager`. The order id is
 * kept both in `currentOrderId` and `ConfigProvider.RECHARGE_ORDER_ID`, and a code-1
 * `EventMessage` that matches them shows the success popup, reports the voucher and dismisses. The
 * close button and the back key shrink the dialog into a floating ball instead of closing it
 * plainly. As a `PopItem` it is shown by `PopManager`; `setShowInfo` must come before
 * `showDialog`, and `bindLifecycle` withdraws the pop when the bound owner is destroyed.
 */
package com.zy.gamapp.dialogs.pay

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogFragmentConfigPayBinding
import com.zy.gamapp.databinding.ViewConfigPayGiftItemBinding
import com.zy.gamapp.dialogs.RechargeSuccessDialog
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.ConfigPayData
import com.zy.gamapp.model.responseBean.PayResult
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.utils.AsyncHelper
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamapp.utils.ThreadUtils
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.popmanager.PopItem
import com.zy.gamlib.base.popmanager.PopManager
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.bean.AliPayResponse
import com.zy.gamlib.bean.RechargeResponse
import com.zy.gamlib.bean.WxPayResponse
import com.zy.gamlib.web.WebActivity
import ui.EventMessage
import loading.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pay.RechargeConfig
import app.anim.TrackingManager
import wxpay.WxPayManager
import wxpay.WxPayRequest

/**
 * Implements `PopItem` so `PopManager` can queue it, and `LifecycleEventObserver` so the
 * destruction of an owner given to `bindLifecycle` removes it from that queue.
 */
class ConfigPayDialogFragment : BaseDialogFragment<DialogFragmentConfigPayBinding>(), PopItem, LifecycleEventObserver {

    /**
     * Parsed once in `initView`; `showRechargeSuccess` reads it again after payment to build the
     * success popup list from every bag member, not only the six shown.
     */
    private var configData: ConfigPayData? = null
    /**
     * Set by `notifyPopShown` so the dismissal report to `PopManager` from `onDismiss` happens at
     * most once per instance.
     */
    private var isPopRegistered = false
    /**
     * Owner set by `bindLifecycle` and cleared by `removeLifecycleObserver`, so the observer is
     * detached on dismiss or on the owner's destruction.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Guards `minimizeToBall` against re-entry, e.g. a second back press while the shrink
     * animation runs; reset by `closeToBall`'s end action or by `finishDismiss`.
     */
    private var isClosing: Boolean = false
    private val logTag = "ConfigPayDialogFragment"

    // 1为Ali 2为微信
    private var payType = 2
    /**
     * Created lazily in `showLoading` with the host activity and reused for every later loading
     * state.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Order id of the latest recharge request; `onMessageEvent` acts only when it equals
     * `ConfigProvider.RECHARGE_ORDER_ID`, and it is cleared there so a repeated event is ignored.
     */
    private var currentOrderId: String = ""

    /**
     * Non-null only while `endTime` lies in the future; cancelled in `startCountDown` and
     * `onDestroyView` because its callbacks write to the binding.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Backs the `priority` property; `compareTo` ranks larger values first.
     */
    private var popPriority = 2

    /**
     * Lazy, so the view model is looked up on first use in `bindContent`, after the fragment is
     * attached.
     */
    private val viewModel by lazy { getFragmentViewModel<ConfigPayViewModel>() }

    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        myBinding = DialogFragmentConfigPayBinding.inflate(inflater, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {
        // The string put in by `newInstance`; a null `configData` is tolerated below: no gifts
        // shown, background hidden, countdown blank.
        val dataStr = arguments?.getString("data")
        configData = GsonUtils.fromJson(dataStr, ConfigPayData::class.java)
        setupRechargeAgreement()

        bindContent(configData)

        myBinding.ivClose.setThrottledClickListener {
            onCloseClick()
        }

        // Payment choice: 1 selects Alipay and 2 WeChat, read when the pay button is clicked; each
        // row swaps both radio backgrounds so exactly one looks selected.
        myBinding.llZfb.setThrottledClickListener {
            payType = 1
            myBinding.vZfbRadio.setBackgroundResource(R.drawable.bg_config_pay_radio_selected)
            myBinding.vWxRadio.setBackgroundResource(R.drawable.bg_config_pay_radio_unselected)
        }
        myBinding.llWx.setThrottledClickListener {
            payType = 2
            myBinding.vWxRadio.setBackgroundResource(R.drawable.bg_config_pay_radio_selected)
            myBinding.vZfbRadio.setBackgroundResource(R.drawable.bg_config_pay_radio_unselected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in `onDestroy`, so the subscription spans the fragment's life
        // rather than its view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getDialogGravity() = Gravity.CENTER

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogAnimationStyle() = 0

    override fun onDestroyView() {
        // Cancelled with the view rather than in `onDestroy` because `onTick` and `onFinish` use
        // `myBinding`.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the end of this pop once, then drops the observer and the fragment manager, so a
        // later `showDialog` only reports a dismissal.
        notifyPopShown()
        removeLifecycleObserver()
        mManager = null
    }

    /**
     * Runs on the main thread even though `doAliPay` posts from a worker thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        // Code 1 is what `doAliPay` posts on success; the id check ties the event to the order
        // this dialog started.
        if (event.code == 1) {
            if (currentOrderId == ConfigProvider.RECHARGE_ORDER_ID) {
                currentOrderId = ""
                ToastUtils.showShort("充值成功")
                showRechargeSuccess()
                // Uses the shared id, which still holds the order because only `currentOrderId`
                // was cleared above.
                viewModel.reportRechargeVoucher(this, ConfigProvider.RECHARGE_ORDER_ID)
                ConfigPayFloatBallManager.hideBall()
                dismissAllowingStateLoss()
            }
        } else if (event.code == 187) {
            // Code 187 closes the dialog without touching the floating ball or the order ids.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // `DialogFragment` creates its dialog before `onStart`, so the key listener can be
        // attached here.
        bindKeyListener()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When the bound owner is destroyed, the pop is withdrawn from `PopManager`, and the
            // owner and manager references are released.
            PopManager.getInstance()?.removePop(popName())
            removeLifecycleObserver()
            mManager = null
        }
    }

    /**
     * Called by `PopManager` when this pop comes up; it needs `setShowInfo` first. A missing
     * manager, saved state or an exception from `show` is reported as an immediate dismissal.
     */
    override fun showDialog() {
        val manager = mManager
        if (manager != null && !manager.isStateSaved()) {
            mIsShowing = true
            // `show` commits a fragment transaction; any throw is caught and turned into the
            // failure branch.
            val showResult = runCatching { show(manager, mTag) }
            if (showResult.isFailure) {
                mIsShowing = false
                PopManager.getInstance()?.onPopDismissed(popName())
            }
        } else {
            mIsShowing = false
            PopManager.getInstance()?.onPopDismissed(popName())
        }
    }

    override fun compareTo(other: PopItem): Int {
        // Arguments are reversed, so this sorts before `other` when it has the larger priority:
        // priority 5 precedes priority 2.
        return compareValues(other.priority, priority)
    }

    override fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    override fun hostContext(): Context? {
        // Falls back to the plain context when there is no activity.
        return activity ?: context
    }

    override fun isPopShowing(): Boolean {
        return dialog?.isShowing == true
    }

    override fun popName(): String {
        // Always the class constant, not `mTag`, so `PopManager` keys match for every instance.
        return TAG
    }

    /**
     * Stored in `popPriority`, default 2, and read by `compareTo`.
     */
    override var priority: Int
        get() = popPriority
        set(value) {
            popPriority = value
        }

    /**
     * Removing first ensures rebinding never leaves the previous owner still observing.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        removeLifecycleObserver()
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun removeLifecycleObserver() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    /**
     * Only `showDialog` consumes `mManager` and `mTag`; `mIsShowing` is true from a show attempt
     * until a failure or `notifyPopShown` clears it.
     */
    private var mManager: FragmentManager? = null
    private var mTag: String = TAG
    private var mIsShowing = false

    fun setShowInfo(fm: FragmentManager, tag: String) {
        mManager = fm
        mTag = tag
    }

    private fun bindContent(data: ConfigPayData?) {
        // Six is the number of slots in `getGiftItemViews`; eight members would show only the
        // first six, and the spec is chosen from that trimmed count.
        val giftItems = data?.bagMembers.orEmpty().take(6)
        val layoutSpec = getGiftLayoutSpec(giftItems.size)
        val styleExtra = data?.styleExtra

        // Sizes are applied before the items are bound, so `bindGiftItems` can use the same spec
        // for slot sizes.
        applyLayoutSpec(layoutSpec)
        bindDialogBg(data?.bgImg)
        bindPayButtonBg(data?.buttonImg)
        myBinding.tvCountDown.setTextColor(parseColor(styleExtra?.endTimeColor))
        startCountDown(data?.endTime)
        bindGiftItems(giftItems, layoutSpec)

        // The fragment itself is the owner, so this observer lasts until the fragment is
        // destroyed.
        viewModel.resultLiveData.observe(this) {
            handleUiState(it)
        }

        myBinding.ivPayBtnBg.setThrottledClickListener {
            // A missing or non-numeric `rechargeConfigId` is sent as 0; `payType` is read at click
            // time, so the last radio tap wins.
            viewModel.requestRecharge(this, data?.rechargeConfigId?.toIntOrNull() ?: 0, payType, 0, RechargeConfig.getScene())
        }
    }

    private fun bindDialogBg(imageUrl: String?) {
        // A blank URL hides the background view instead of leaving an empty image.
        myBinding.ivDialogBg.visibility = if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!imageUrl.isNullOrBlank()) {
            ImageLoader2.loadImage(this, myBinding.ivDialogBg, imageUrl)
        }
    }

    private fun bindGiftItems(
        giftItems: List<ConfigPayData.BagMemberVo>,
        layoutSpec: GiftLayoutSpec,
    ) {
        // Slots are matched to gifts by index; with 4 gifts, slots 5 and 6 become GONE and their
        // images and name are cleared.
        getGiftItemViews().forEachIndexed { index, itemViews ->
            val giftItem = giftItems.getOrNull(index)
            itemViews.root.visibility = if (giftItem == null) View.GONE else View.VISIBLE
            if (giftItem == null) {
                itemViews.bg.setImageDrawable(null)
                itemViews.icon.setImageDrawable(null)
                itemViews.name.text = ""
                return@forEachIndexed
            }

            // The root is item width by item height, and the card is a square of item width; for 4
            // gifts that is 80×100 dp with an 80×80 dp card and a 50 dp icon.
            val rootLayoutParams = itemViews.root.layoutParams
            rootLayoutParams.width = layoutSpec.itemWidthDp.dpToPx()
            rootLayoutParams.height = layoutSpec.itemHeightDp.dpToPx()
            itemViews.root.layoutParams = rootLayoutParams

            val cardLayoutParams = itemViews.card.layoutParams
            cardLayoutParams.width = layoutSpec.itemWidthDp.dpToPx()
            cardLayoutParams.height = layoutSpec.itemWidthDp.dpToPx()
            itemViews.card.layoutParams = cardLayoutParams

            val iconLayoutParams = itemViews.icon.layoutParams
            iconLayoutParams.width = layoutSpec.iconSizeDp.dpToPx()
            iconLayoutParams.height = layoutSpec.iconSizeDp.dpToPx()
            itemViews.icon.layoutParams = iconLayoutParams

            val itemStyleExtra = giftItem.styleExtra
            itemViews.name.text = giftItem.name.orEmpty()
            // Missing or bad colors fall back to black through `parseColor`.
            itemViews.name.setTextColor(parseColor(itemStyleExtra.nameColor))

            if (!giftItem.label.isNullOrBlank()) {
                ImageLoader2.loadImage(this, itemViews.tag, giftItem.label)
            } else {
                itemViews.tag.setImageDrawable(null)
            }

            itemViews.corner.text = giftItem.numUnit.orEmpty()
            itemViews.corner.setTextColor(parseColor(itemStyleExtra.numUnitColor))
            // The corner text is hidden when `numUnit` is blank, so an empty badge never shows.
            itemViews.corner.visibility = if (giftItem.numUnit.isNullOrBlank()) View.GONE else View.VISIBLE

            // Each image is cleared when its URL is blank, so no earlier image stays in the slot.
            if (!giftItem.bg.isNullOrBlank()) {
                ImageLoader2.loadImage(this, itemViews.bg, giftItem.bg)
            } else {
                itemViews.bg.setImageDrawable(null)
            }
            if (!giftItem.imgUrl.isNullOrBlank()) {
                ImageLoader2.loadImage(this, itemViews.icon, giftItem.imgUrl)
            } else {
                itemViews.icon.setImageDrawable(null)
            }
        }
    }

    private fun bindPayButtonBg(imageUrl: String?) {
        if (!imageUrl.isNullOrBlank()) {
            ImageLoader2.loadImage(this, myBinding.ivPayBtnBg, imageUrl)
        }
    }

    /**
     * Counts from the current clock; 3725000 ms left gives 3725 s, that is 1 h, 2 min, 5 s, shown
     * as 01:02:05. Hours are not capped, so two days read 48:00:00. A null or non-positive end, or
     * a past end, shows all zeros.
     */
    private fun formatCountDown(endTime: Long?): String {
        if (endTime == null || endTime <= 0L) {
            return "倒计时：00:00:00"
        }

        val countdownMillis = (endTime - System.currentTimeMillis()).coerceAtLeast(0L)
        val totalSeconds = countdownMillis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format("倒计时：%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * `PaySuccess` means the recharge request returned an order to pay; completion comes later
     * through `onMessageEvent`.
     */
    private fun handleUiState(state: ConfigPayViewModel.PayState) {
        when (state) {
            is ConfigPayViewModel.PayState.PayLoading -> {
                showLoading()
            }

            is ConfigPayViewModel.PayState.PayFinished -> {
                hideLoading()
            }

            is ConfigPayViewModel.PayState.PaySuccess -> {
                handlePayResponse(state.response, state.type)
            }

            is ConfigPayViewModel.PayState.Error -> {
                ToastUtil.toastShortMessage(state.msg)
            }
        }
    }

    /**
     * `type` is the payment type carried in the state; a response of the wrong class for its type
     * is dropped, and other types do nothing.
     */
    private fun handlePayResponse(result: BaseResponse<*>, type: Int) {
        when (type) {
            1 -> {
                val response = result as? AliPayResponse ?: return
                FileLogger.logVerbose(logTag, response.orderInfo)
                // The id is the text between two fixed markers in the order string; if either
                // marker is missing, `extractOrderId` yields "".
                currentOrderId = extractOrderId(
                    response.orderInfo,
                    "out_trade_no%22%3A%22",
                    "%22%2C%22subject",
                )
                // 请求成功保存订单ID
                ConfigProvider.RECHARGE_ORDER_ID = currentOrderId
                doAliPay(response.orderInfo)
            }

            2 -> {
                val response = result as? WxPayResponse ?: return
                // The WeChat response carries the order id directly, and both ids are set before
                // payment starts, as in the Alipay branch.
                currentOrderId = response.orderInfoBean.outTradeNo
                ConfigProvider.RECHARGE_ORDER_ID = currentOrderId
                startWxPay(response.orderInfoBean)
            }

            else -> {
            }
        }
    }

    /**
     * Copies the order fields one to one into the request, with `paySign` as the sign and
     * `packageX` as the package value.
     */
    private fun startWxPay(orderInfoBean: WxPayResponse.OrderInfoBean) {
        val request = WxPayRequest().apply {
            setAppId(orderInfoBean.appid)
            setNonceStr(orderInfoBean.nonceStr)
            setPrepayId(orderInfoBean.prepayId)
            setPartnerId(orderInfoBean.partnerid)
            setSign(orderInfoBean.paySign)
            setTimeStamp(orderInfoBean.timeStamp)
            setPackageValue(orderInfoBean.packageX)
        }
        WxPayManager.getInstance().pay(request)
    }

    /**
     * With tokens "S" and "E", the source "xS42Ey" gives "42"; if either token is missing, the
     * missing-delimiter value "" is returned.
     */
    private fun extractOrderId(source: String, startToken: String, endToken: String): String {
        return source.substringAfter(startToken, "").substringBefore(endToken, "")
    }

    /**
     * Maps each generated item binding onto the common holder, so `bindGiftItems` can loop over
     * the slots by index.
     */
    private fun ViewConfigPayGiftItemBinding.bindGiftItem(): GiftItemViews {
        return GiftItemViews(
            root = root,
            card = flGiftCard,
            bg = ivGiftBg,
            icon = ivGiftIcon,
            tag = tvGiftTag,
            corner = tvGiftCorner,
            name = tvGiftName,
        )
    }

    /**
     * Builds a new list on each call; list order sets slot indexes 0 to 5.
     */
    private fun getGiftItemViews(): List<GiftItemViews> {
        return listOf(
            myBinding.giftItem1.bindGiftItem(),
            myBinding.giftItem2.bindGiftItem(),
            myBinding.giftItem3.bindGiftItem(),
            myBinding.giftItem4.bindGiftItem(),
            myBinding.giftItem5.bindGiftItem(),
            myBinding.giftItem6.bindGiftItem(),
        )
    }

    /**
     * Blank or unparsable values, e.g. "red1", become black instead of throwing, and trimming lets
     * " #FF0000 " parse.
     */
    private fun parseColor(colorValue: String?): Int {
        if (colorValue.isNullOrBlank()) {
            return Color.BLACK
        }
        return runCatching { Color.parseColor(colorValue.trim()) }.getOrDefault(Color.BLACK)
    }

    /**
     * Counts 1, 2, 4 and 6 have fixed specs; other counts round up, so 0 uses the 2-item spec, 3
     * the 4-item spec and 5 the 6-item spec.
     */
    private fun getGiftLayoutSpec(itemCount: Int): GiftLayoutSpec {
        return when (itemCount) {
            1 -> GiftLayoutSpec(
                dialogHeightDp = 390,
                giftAreaHeightDp = 170,
                endTimeMarginTopDp = 118,
                itemWidthDp = 110,
                itemHeightDp = 130,
                iconSizeDp = 60,
                maxElementsWrap = 1,
                horizontalGapDp = 0,
                verticalGapDp = 0,
            )
            2 -> GiftLayoutSpec(
                dialogHeightDp = 390,
                giftAreaHeightDp = 170,
                endTimeMarginTopDp = 118,
                itemWidthDp = 100,
                itemHeightDp = 120,
                iconSizeDp = 56,
                maxElementsWrap = 2,
                horizontalGapDp = 30,
                verticalGapDp = 0,
            )
            4 -> GiftLayoutSpec(
                dialogHeightDp = 462,
                giftAreaHeightDp = 231,
                endTimeMarginTopDp = 130,
                itemWidthDp = 80,
                itemHeightDp = 100,
                iconSizeDp = 50,
                maxElementsWrap = 2,
                horizontalGapDp = 27,
                verticalGapDp = 10,
            )
            6 -> GiftLayoutSpec(
                dialogHeightDp = 462,
                giftAreaHeightDp = 231,
                endTimeMarginTopDp = 130,
                itemWidthDp = 80,
                itemHeightDp = 100,
                iconSizeDp = 50,
                maxElementsWrap = 3,
                horizontalGapDp = 10,
                verticalGapDp = 10,
            )
            else -> when {
                // Recurses once into a fixed case, so it cannot loop.
                itemCount <= 2 -> getGiftLayoutSpec(2)
                itemCount <= 4 -> getGiftLayoutSpec(4)
                else -> getGiftLayoutSpec(6)
            }
        }
    }

    /**
     * Sets the dialog background height, the gift area height and the countdown's top margin from
     * the spec, then configures the flow.
     */
    private fun applyLayoutSpec(layoutSpec: GiftLayoutSpec) {
        val dialogLayoutParams = myBinding.ivDialogBg.layoutParams
        dialogLayoutParams.height = layoutSpec.dialogHeightDp.dpToPx()
        myBinding.ivDialogBg.layoutParams = dialogLayoutParams

        val giftAreaLayoutParams = myBinding.clGiftArea.layoutParams
        giftAreaLayoutParams.height = layoutSpec.giftAreaHeightDp.dpToPx()
        myBinding.clGiftArea.layoutParams = giftAreaLayoutParams

        val countDownLayoutParams = myBinding.tvCountDown.layoutParams as ViewGroup.MarginLayoutParams
        countDownLayoutParams.topMargin = layoutSpec.endTimeMarginTopDp.dpToPx()
        myBinding.tvCountDown.layoutParams = countDownLayoutParams

        // The style values are fixed; only the gaps and items per row vary, e.g. 6 items wrap 3
        // per row with 10 dp gaps, and 4 items 2 per row with 27 dp gaps.
        myBinding.giftFlow.setWrapMode(2)
        myBinding.giftFlow.setHorizontalStyle(2)
        myBinding.giftFlow.setVerticalStyle(2)
        myBinding.giftFlow.setHorizontalGap(layoutSpec.horizontalGapDp.dpToPx())
        myBinding.giftFlow.setVerticalGap(layoutSpec.verticalGapDp.dpToPx())
        myBinding.giftFlow.setMaxElementsWrap(layoutSpec.maxElementsWrap)
    }

    // ==================== 最小化为悬浮球 ====================

    private fun onCloseClick() {
        // The close button never dismisses directly; it always goes through the floating-ball
        // path.
        minimizeToBall()
    }

    /**
     * Called from `onDismiss`; it reports to `PopManager` only if `showDialog` marked this as
     * showing, and only the first time.
     */
    fun notifyPopShown() {
        if (mIsShowing && !isPopRegistered) {
            isPopRegistered = true
            mIsShowing = false
            PopManager.getInstance()?.onPopDismissed(popName())
        }
    }

    /**
     * Falls back to a plain dismiss when the host is not an `AppCompatActivity` or no ball could
     * be shown.
     */
    private fun minimizeToBall() {
        if (isClosing) return
        isClosing = true
        val activity = activity as? AppCompatActivity ?: run {
            finishDismiss()
            return
        }
        val ball = ConfigPayFloatBallManager.showBall(activity)
        if (ball != null) {
            // `post` waits for the ball's layout, so its size and screen position are real when
            // `animateIntoBall` measures them.
            ball.post {
                closeToBall(ball)
            }
        } else {
            finishDismiss()
        }
    }

    private fun closeToBall(ball: View) {
        val rootView = myBinding.clPay
        val targetView = rootView
        animateIntoBall(targetView, ball) {
            isClosing = false
            dismissAllowingStateLoss()
        }
    }

    private fun finishDismiss() {
        isClosing = false
        dismissAllowingStateLoss()
    }

    /**
     * Moves the view's center onto the ball's center; a dialog centered at (540,960) with the ball
     * at (1000,300) moves by dx 460 and dy -660, shrinking about its own center to 15% and fading
     * out over 200 ms.
     */
    private fun animateIntoBall(view: View, ball: View, onEnd: () -> Unit) {
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val ballLocation = IntArray(2)
        ball.getLocationOnScreen(ballLocation)

        val targetCenterX = ballLocation[0] + ball.width / 2
        val targetCenterY = ballLocation[1] + ball.height / 2
        val sourceCenterX = viewLocation[0] + view.width / 2
        val sourceCenterY = viewLocation[1] + view.height / 2
        val dx = targetCenterX - sourceCenterX
        val dy = targetCenterY - sourceCenterY

        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        view.animate()
            .translationX(dx.toFloat())
            .translationY(dy.toFloat())
            .scaleX(0.15f)
            .scaleY(0.15f)
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                onEnd()
            }
            .start()
    }

    private fun bindKeyListener() {
        // Replaces any key listener the dialog had.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            handleBackKey(dialogInterface, keyCode, event)
        }
    }

    private fun handleBackKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP and consuming it means one press minimizes once, and the
        // dialog's default back dismissal does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // 点击返回键，最小化为悬浮球
            minimizeToBall()
            return true
        }
        // Other keys fall through to the dialog's default handling.
        return false
    }

    // ==================== 支付 ====================

    fun doAliPay(orderInfo: String) {
        // `payV2` blocks, so it runs on `AsyncHelper`'s worker. If the context is no longer an
        // Activity, nothing is paid. Success posts code 1, and the cancel and fail toasts are
        // moved to the UI thread.
        AsyncHelper.execute {
            val activity = context as? Activity ?: return@execute
            val aliPay = PayTask(activity)
            val result = aliPay.payV2(orderInfo, true)
            val payResult = PayResult(result)
            payResult.result
            val resultStatus = payResult.resultStatus
            // "9000" is the branch treated as success, "6001" as cancel and every other status as
            // failure; the tracking report reads `ConfigProvider` values, and the order id among
            // them was set in `handlePayResponse` just before.
            if (resultStatus == "9000") {
                FileLogger.logVerbose(logTag, "/充值成功/$payResult")
                TrackingManager.getInstance().reportPayment(
                    ConfigProvider.RECHARGE_ORDER_ID,
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                    "CNY",
                    ConfigProvider.RECHARGE_AMOUNT
                )
                // Posted instead of handled here because this is off the main thread; the success
                // UI then passes the same id check in `onMessageEvent`.
                EventBus.getDefault().post(EventMessage<Any>(1))
            } else if (resultStatus == "6001") {
                FileLogger.logVerbose(logTag, "/充值取消/$payResult")

                ThreadUtils.runOnUiThread {
                    showCancelToast()
                }
            } else {
                FileLogger.logVerbose(logTag, "/充值失败/$payResult")
                ThreadUtils.runOnUiThread {
                    showFailToast()
                }
            }
        }
    }

    private fun showCancelToast() {
        ToastUtils.showShort("充值取消")
    }

    private fun showFailToast() {
        ToastUtils.showShort("充值失败")
    }

    override fun showLoading() {
        // Hiding first means repeated loading states reuse one dialog instead of stacking them.
        hideLoading()
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun showRechargeSuccess() {
        // Copies each member into the popup's item type with null fields as "", using all members;
        // nothing is shown if there are none.
        val giftBagMembers = (configData?.bagMembers ?: emptyList())
        val giftItems = giftBagMembers.map { member ->
            RechargeResponse.GiftBagMember().apply {
                title = member.name.orEmpty()
                imgUrl = member.imgUrl.orEmpty()
                label = member.label.orEmpty()
                bg = member.bg.orEmpty()
                numUnit = member.numUnit.orEmpty()
            }
        }
        if (giftItems.isNotEmpty()) {
            // Runs from `onMessageEvent` before `dismissAllowingStateLoss`, while the fragment is
            // still attached.
            val context = requireContext()
            val rechargeSuccessDialog = RechargeSuccessDialog(context)
            rechargeSuccessDialog.setData(giftItems)
            XPopup.Builder(this.context).navigationBarColor(-0x1000000).asCustom(rechargeSuccessDialog).show()
        }
    }

    private fun startCountDown(endTime: Long?) {
        // Cancels any earlier timer so two timers never write the label.
        countDownTimer?.cancel()
        countDownTimer = null

        // A null or non-positive end blanks the label; a past end shows 00:00:00 and starts no
        // timer, so `onFinish`'s dismissal never runs for it.
        if (endTime == null || endTime <= 0L) {
            myBinding.tvCountDown.text = ""
            return
        }
        myBinding.tvCountDown.text = formatCountDown(endTime)
        if (endTime <= System.currentTimeMillis()) {
            return
        }

        // Ticks every second for the remaining time.
        countDownTimer = object : CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rebuilds an end time from the remaining millis, because `formatCountDown`
                // subtracts the current time again; 65000 ms left shows 00:01:05.
                val remainingEndTime = System.currentTimeMillis() + millisUntilFinished
                myBinding.tvCountDown.text = formatCountDown(remainingEndTime)
            }

            override fun onFinish() {
                // 倒计时结束，关闭悬浮球和弹窗
                ConfigPayFloatBallManager.hideBall()
                // Expiry closes both the ball and the dialog.
                dismissAllowingStateLoss()
            }
        }.start()
    }

    private fun setupRechargeAgreement() {
        val protocolText = resources.getString(R.string.recharge_agreement3)
        val spannableString = SpannableString(protocolText)
        // The span runs from the first 《 through the first 》 inclusive; for 《 at index 5 and 》 at
        // 7 it covers 5 to 8. If either is missing or they are out of order, the text shows
        // without a link.
        val colorStart = protocolText.indexOf("《")
        val colorEnd = protocolText.indexOf("》") + 1

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = WebUrls.appendAppParams(WebUrls.RECHARGE_PROTOCOL_URL)
                WebActivity.start(this@ConfigPayDialogFragment.context, url, "用户充值协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        if (colorStart != -1 && colorEnd > colorStart) {
            spannableString.setSpan(clickableSpan, colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        myBinding.firstAgreementText1.text = spannableString
        // `LinkMovementMethod` is what lets the `ClickableSpan` receive taps.
        myBinding.firstAgreementText1.movementMethod = LinkMovementMethod.getInstance()

        // Minimizes to the ball and opens the general recharge dialog at once, without waiting for
        // the shrink animation to end.
        myBinding.goMoreRechargeBtn.setThrottledClickListener {
            // 支持多元充值，关闭为悬浮球，然后去打开多元充值弹窗
            val ball = ConfigPayFloatBallManager.showBall(activity as AppCompatActivity)
            if (ball != null) {
                ball.post {
                    closeToBall(ball)
                }
            } else {
                dismiss()
            }
            DialogHelper.getInstance().showRechargeDialog(
                context,
                RechargeConfig.getScene(),
                RechargeConfig.getRequiredDiamond(),
                true
            )
        }
    }

    /**
     * Holds one gift slot's views, so the six generated item bindings can be treated alike.
     */
    private data class GiftItemViews(
        val root: View,
        val card: FrameLayout,
        val bg: ImageView,
        val icon: ImageView,
        val tag: ImageView,
        val corner: TextView,
        val name: TextView,
    )

    /**
     * All sizes are in dp and converted with `dpToPx` where they are applied.
     */
    private data class GiftLayoutSpec(
        val dialogHeightDp: Int,
        val giftAreaHeightDp: Int,
        val endTimeMarginTopDp: Int,
        val itemWidthDp: Int,
        val itemHeightDp: Int,
        val iconSizeDp: Int,
        val maxElementsWrap: Int,
        val horizontalGapDp: Int,
        val verticalGapDp: Int,
    )

    companion object {
        /**
         * The default `mTag` and the `popName` key.
         */
        private const val TAG = "ConfigPayDialogFragment"

        /**
         * Passes the config JSON under "data", which `initView` parses; fragment arguments are
         * kept across recreation.
         */
        fun newInstance(data: String): ConfigPayDialogFragment {
            val fragment = ConfigPayDialogFragment()
            val args = Bundle()
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

}
