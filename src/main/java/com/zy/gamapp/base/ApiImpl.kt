/*
 * Implements the app-bridge interface by forwarding each call into app-side singletons, activities
 * and dialogs, so callers of AppBridgeApi reach user data, point reporting, permissions, payment,
 * chat and red-packet UI through one object. Most members are one-line delegations. The ones with
 * logic are the microphone permission flow, the Alipay runnable that runs off the calling thread
 * and branches on the returned status, the copy of a server order into a WxPayRequest, and the
 * choice between two red-packet dialogs. The only state held here is the micRequesting flag, which
 * the permission callbacks set back to false.
 */
package com.zy.gamapp.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.alipay.sdk.app.PayTask
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.tencent.qcloud.tuikit.tuibarrage.widget.html.HtmlGetter
import com.zentetec.trtc.talk.room.ktx.toDisplayText
import com.zy.gamapp.App
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.family.Router
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.m.GlobalGamRepository
import com.zy.gamapp.model.responseBean.PayResult
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.pvp.ChatViewModel
import com.zy.gamapp.redpackage.RedPacketDetailActivity
import com.zy.gamapp.redpackage.RedPacketStatusDialog
import com.zy.gamapp.redpackage.StyleRedPacketDialog
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.chat.conversation.SearchActivity
import com.zy.gamapp.ui.emoticon.EmoticonSearchBottomSheetFragment
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.ui.home.editprofile.NewEditProfileActivity
import com.zy.gamapp.ui.mine.certification.CertificationActivity
import com.zy.gamapp.ui.mine.report.ReportActivity
import com.zy.gamapp.ui.mine.web.JS2AndroidUtils
import com.zy.gamapp.utils.AsyncHelper
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.bean.WxPayResponse
import com.zy.gamlib.web.RechargeViewModel
import com.zy.gamlib.web.WebActivity
import com.zy.gamlib.web.WebCallbacks
import com.zyxd.data.AppDataProvider

import bridge.AppBridgeApi
import ui.EventMessage
import org.greenrobot.eventbus.EventBus
import platform.PlatformInfo
import app.pay.RechargeConfig
import app.anim.TrackingManager
import wxpay.WxPayManager
import wxpay.WxPayRequest

class ApiImpl : AppBridgeApi {

    /**
     * Cleared through setMicRequesting when a microphone request ends by success, by the
     * explanation result or by the settings dialog's callback.
     */
    private var micRequesting = false


    /**
     * A null selection reaches onSelected as an empty string, so the callback always gets a
     * non-null String; the query is set before show so the sheet opens already filled in.
     */
    override fun showEmoticonSearchBottomSheet(activity: FragmentActivity, initialQuery: String, onSelected: (String) -> Unit) {
        val dialog = EmoticonSearchBottomSheetFragment().apply {
            setOnEmoticonSelected { onSelected.invoke(it?.toDisplayText() ?: "") }
            setSearchText(initialQuery)
        }
        dialog.show()
    }

    /**
     * Returns a JS2AndroidUtils bound to the given WebView and recharge view model as the
     * callbacks for that page.
     */
    override fun createJsBridge(context: Context, webView: WebView, viewModel: RechargeViewModel): WebCallbacks =
        JS2AndroidUtils(context, webView, viewModel)

    override fun getPlatformName(): String = PlatformInfo.PLATFORM_NAME

    override fun getUserIp(): String = App.ipLocation

    /**
     * The secret id and key are read from the AppDataProvider singleton on every call; nothing is
     * cached here.
     */
    override fun getSecretId(): String = AppDataProvider.getInstance().secretId

    override fun getSecretKey(): String = AppDataProvider.getInstance().secretKey

    /**
     * Both builders defer to NetUtils.getJsonObject overloads, one for a single key and value with
     * a code, the other for a parameter map with a page index.
     */
    override fun buildJsonObject(key: String?, value: Any?, code: Int): JsonObject =
        NetUtils.getJsonObject(key, value, code)

    override fun buildJsonObjectFromMap(params: Map<String, Any>?, pageIndex: Int): JsonObject =
        NetUtils.getJsonObject(params, pageIndex)

    /**
     * Returned as Any, so callers cast it back to GlobalGamRepository before use.
     */
    override fun getRepository(): Any = GlobalGamRepository.getInstance()

    override fun updateRoomState(state: Int) = RechargeConfig.setRoomState(state)

    /**
     * Read from currentUserExt on each call, so it follows whichever user is current.
     */
    override fun isHideMyself(): Boolean = currentUserExt.hideMyself

    override fun setPointSource(source: String) { PointReporter.pointSource = source }

    /**
     * The source parameter holds the user id from PointReporter, not the pointSource set by
     * setPointSource; reportPointEventSimple sends the same map.
     */
    override fun reportPointEvent(eventName: String) {
        PointReporter.reportEventWithParams(eventName, mapOf("source" to PointReporter.getUserId()))
    }

    override fun reportPointWithParams(eventId: String, params: Map<String, Any>?) =
        PointReporter.reportEvent(eventId, params)

    override fun reportPointEventSimple(eventName: String) {
        PointReporter.reportEventWithParams(eventName, mapOf("source" to PointReporter.getUserId()))
    }

    /**
     * The explanation is shown first, then AUDIO_PERMISSIONS is requested; the callback object
     * decides what follows a grant, a denial or a failure.
     */
    override fun requestMicPermission(activity: AppCompatActivity, onGranted: () -> Unit) {
        PermissionHelper.getInstance()
            .showPermissionDes(activity, "麦克风权限说明", "上麦交流，需要您先允许麦克风权限。", PermissionUtils2.AUDIO_PERMISSIONS)
        PermissionUtils2.requestPermissions(activity, object : PermissionUtils2.ForwardToSettingsCallback {
            override fun onForwardToSettings(deniedPermissions: MutableList<String>) {
                // Lists the denied permissions by display name, separated by "、"
                val names = buildString {
                    // The leading space is trimmed away and inner spaces become separators, so a
                    // lone denied RECORD_AUDIO yields just the microphone label, and denied
                    // permissions other than RECORD_AUDIO add nothing.
                    append(" ")
                    deniedPermissions.forEach { if (it == Manifest.permission.RECORD_AUDIO) append("麦克风 ") }
                }.trim { it <= ' ' }.replace(" ", "、")
                // The flag is cleared in the callback passed to the settings dialog rather than
                // here.
                DialogHelper.getInstance().showPermissionDialog(activity, names) { setMicRequesting(false) }
            }
            override fun onExplainResult(deniedList: MutableList<String>) { setMicRequesting(false) }
            override fun onRequestFail() {
                ToastUtils.showShort("上麦交流，需要您先允许麦克风权限")
            }
            // onGranted runs before the flag is cleared.
            override fun onRequestSuccess() {
                onGranted.invoke()
                setMicRequesting(false)
            }
        }, *PermissionUtils2.AUDIO_PERMISSIONS)
    }

    /**
     * HomeActivity supplies its own source, two other screens map to fixed labels, and any other
     * activity, or none at all, gives an empty string.
     */
    override fun getSourcePage(): String {
        val act = ActivityUtils.getTopActivity()
        return when (act) {
            is HomeActivity -> act.source
            is NewEditProfileActivity -> "editpage"
            is SearchActivity -> "searchuserpage"
            else -> ""
        }
    }

    /**
     * Read from the UserInfo singleton at call time.
     */
    override fun isMale(): Boolean = UserInfo.getInstance().isMan

    fun setMicRequesting(b: Boolean) { micRequesting = b }

    /**
     * PayTask.payV2 blocks until the payment finishes, so the runnable is handed to AsyncHelper
     * instead of running on the caller's thread.
     */
    override fun startAlipayPay(activity: AppCompatActivity, orderInfo: String) =
        AsyncHelper.execute(PayResultRunnable(activity, orderInfo))

    override fun openCertification(context: Activity) = context.startActivity(CertificationActivity.newIntent(context))

    override fun isInTalkLiveRoom(): Boolean = Router.isJoinTalkLiveRoom()

    /**
     * Turns TrackingManager's tracking on or off to match the given flag.
     */
    override fun setNotifyEnabled(enabled: Boolean) = TrackingManager.getInstance().setTrackingEnabled(enabled)

    override fun postRoomReasonEvent(originLat: Double, originLng: Double, targetRoomId: Int, reason: String) =
        EventBus.getDefault().post(EventMessage<Any>(128))

    override fun logout() {
        // Nothing happens if no activity is on top; otherwise the logout dialog is shown over that
        // activity.
        ActivityUtils.getTopActivity()?.let { DialogHelper.getInstance().logout(it) }
    }

    /**
     * Runs the Alipay payment synchronously on a background thread and sorts the result by
     * resultStatus into success, cancel and failure paths.
     */
    private class PayResultRunnable(private val activity: AppCompatActivity, private val orderInfo: String) : Runnable {
        override fun run() {
            val pay = PayTask(activity)
            val map = pay.payV2(orderInfo, true)
            val payResult = PayResult(map)
            payResult.result
            val resultStatus = payResult.resultStatus
            // On 9000 the payment is logged, reported to TrackingManager in CNY with the order id,
            // pay type and amount held in ConfigProvider, and EventMessage 1 is posted for
            // subscribers.
            if ("9000" == resultStatus) {
                FileLogger.logVerbose(activity.javaClass.simpleName, "/充值成功/$payResult")
                TrackingManager.getInstance().reportPayment(
                    ConfigProvider.RECHARGE_ORDER_ID,
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                    "CNY",
                    ConfigProvider.RECHARGE_AMOUNT
                )
                EventBus.getDefault().post(EventMessage<Any>(1))
            } else if ("6001" == resultStatus) {
                FileLogger.logVerbose(activity.javaClass.simpleName, "/充值取消/$payResult")
                ThreadUtils.runOnUiThread(RechargeCancelRunnable())
            } else {
                FileLogger.logVerbose(activity.javaClass.simpleName, "/充值失败/$payResult")
                ThreadUtils.runOnUiThread(RechargeFailRunnable())
            }
        }
    }

    /**
     * Copies each field of the server's order onto a WxPayRequest; packageX becomes the package
     * value and paySign the sign.
     */
    override fun startWxPay(orderInfoBean: WxPayResponse.OrderInfoBean) {
        WxPayManager.getInstance().pay(WxPayRequest().apply {
            setAppId(orderInfoBean.appid)
            setNonceStr(orderInfoBean.nonceStr)
            setPrepayId(orderInfoBean.prepayId)
            setPartnerId(orderInfoBean.partnerid)
            setSign(orderInfoBean.paySign)
            setTimeStamp(orderInfoBean.timeStamp)
            setPackageValue(orderInfoBean.packageX)
        })
    }

    /**
     * The answer arrives asynchronously through callback: true when at least one conversation's
     * unRead count is above zero, false for an empty list.
     */
    override fun isRoomConversationUnreadShow(callback: (Boolean) -> Unit) {
        // Reports whether any room conversation has unread messages
        ConversationManagerKit.getInstance().getRoomConversationList(53) { convList ->
            callback.invoke(convList.any { it.unRead > 0 })
        }
    }

    /**
     * Passes the diamond amount RechargeConfig currently reports as required, under the LIVE scene
     * label.
     */
    override fun showRechargeDialog(activity: FragmentActivity) =
        DialogHelper.getInstance().showRechargeDialog(activity, "LIVE", RechargeConfig.getRequiredDiamond())

    override fun createImageGetter(tv: TextView): Html.ImageGetter = HtmlGetter(tv)

    override fun showRedPacketDialog(activity: AppCompatActivity, redPacketMsgBody: Any, messageInfo: Any, blockType: Int, onDismiss: () -> Unit) {
        // Both arguments are typed Any and cast unchecked, so any other types throw
        // ClassCastException here.
        val bodyOfTip = redPacketMsgBody as RedPacketMsgBody
        val messageInfoOfCustom = messageInfo as MessageInfo
        // A cover selects the styled dialog with onDismiss as its dismiss callback; without one,
        // the status dialog takes onDismiss as its update callback.
        if (bodyOfTip.getRedPacketCover() != null) {
            StyleRedPacketDialog(activity, messageInfoOfCustom).apply {
                show()
                setOnDismissCallback(onDismiss)
            }
        } else {
            RedPacketStatusDialog(activity, messageInfoOfCustom).apply {
                show()
                setUpdateCallback(onDismiss)
            }
        }
    }

    override fun loadEmoticonPackages(activity: FragmentActivity) {
        // The ChatViewModel is scoped to the activity, so repeated calls reuse one instance while
        // the activity lives; results go to EmoticonPackageCallback.
        ViewModelProvider(activity).get(ChatViewModel::class.java)
            .getMyLikeEmoticonList(EmoticonPackageCallback(activity))
    }

    override fun startRedPacketDetail(activity: FragmentActivity, redPacketStr: String) {
        // The red packet is passed as a string extra under the key redpacketinfo.
        activity.startActivity(Intent(activity, RedPacketDetailActivity::class.java).apply {
            putExtra("redpacketinfo", redPacketStr)
        })
    }

    /**
     * Builds a BaseXpopup with cancel and confirm buttons; onConfirm runs from the button
     * listener.
     */
    override fun showConfirmDialog(activity: AppCompatActivity, title: CharSequence, content: CharSequence, onConfirm: () -> Unit) {
        val checkBoxDialog = BaseXpopup(activity).apply {
            setContent(content.toString())
            setTitle(title)
            setCancelText("取消")
            setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
            cancelTextColor = Color.parseColor("#333333")
            setConfirmText("确认")
            disableTitleBold()

            setOnBtnClickListener { onConfirm.invoke() }
        }
        // Touch-outside and back-press dismissal are turned off, so tapping outside or pressing
        // back does not close the dialog.
        XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(ContextCompat.getColor(activity, R.color.black)).asCustom(checkBoxDialog).show()
    }

    override fun openReport(activity: AppCompatActivity, pointSource: String?, sceneId: String, source: String) =
        activity.startActivity(ReportActivity.createIntent(activity, pointSource, ReportActivity.REQUEST_CODE_6, sceneId, source))

    /**
     * appendAppParams adds the app's parameters to the url before WebActivity opens it with the
     * title.
     */
    override fun openWebPage(context: Context, url: String, title: String) { WebActivity.start(context, com.zy.gamlib.base.utils.WebUrls.appendAppParams(url), title) }

    /**
     * Opens the 1:1 chat with userId from a room; source becomes the point source the chat's
     * events are reported under.
     */
    override fun toRoomOpenSingleChat(activity: AppCompatActivity, userId: String, roomCode: String, source: String) {
        PointReporter.pointSource = source
        // Starts the chat with the fixed 1 and empty-string arguments; userId is the caller value
        // forwarded.
        ChatActivity.startChat(activity, 1, userId, "")
    }

    /**
     * A ToastResponseCallback fixed to EmoticonPackget results and bound to the activity given to
     * loadEmoticonPackages.
     */
    private class EmoticonPackageCallback(activity: FragmentActivity) : ToastResponseCallback<EmoticonPackget>(activity)
}
