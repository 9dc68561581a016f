/*
 * Declares only signatures, so every behaviour lies with the implementing class. The members fall
 * into three groups. First, UI entry points that need an Activity or FragmentActivity: dialogs,
 * bottom sheets, web pages, payments and the mic permission request. Second, reporting of point
 * events. Third, plain queries such as getUserIp or isMale. Results that arrive later, such as a
 * chosen emoticon, a granted permission, a confirmed dialog, a dismissed red packet or the unread
 * state, come back through Kotlin function parameters rather than return values.
 */
package bridge

import android.app.Activity
import android.content.Context
import android.text.Html
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.zy.gamlib.bean.WxPayResponse
import com.zy.gamlib.web.RechargeViewModel
import com.zy.gamlib.web.WebCallbacks

/**
 * What the lower modules (gamlib, the room and chat kits) may ask of the app module: its screens,
 * payments, reporting and dialogs. The app implements it (com.zy.gamapp.base.ApiImpl) and hands it
 * out through BaseApplication.getAppBridge().
 */
interface AppBridgeApi {
    fun showEmoticonSearchBottomSheet(activity: FragmentActivity, initialQuery: String, onSelected: (String) -> Unit)
    fun createJsBridge(context: Context, webView: WebView, viewModel: RechargeViewModel): WebCallbacks
    fun getPlatformName(): String
    fun getUserIp(): String
    fun getSecretId(): String
    fun getSecretKey(): String
    fun buildJsonObject(key: String?, value: Any?, code: Int): JsonObject
    /**
     * Both builders return Gson JsonObjects; params is nullable here, so an implementation must
     * accept a null map.
     */
    fun buildJsonObjectFromMap(params: Map<String, Any>?, pageIndex: Int): JsonObject
    /**
     * Typed Any, so a caller has to cast the result to the repository type it expects.
     */
    fun getRepository(): Any
    fun updateRoomState(state: Int)
    fun isHideMyself(): Boolean
    fun setPointSource(source: String)
    fun reportPointEvent(eventName: String)
    fun reportPointWithParams(eventId: String, params: Map<String, Any>?)
    fun reportPointEventSimple(eventName: String)
    fun requestMicPermission(activity: AppCompatActivity, onGranted: () -> Unit)
    fun getSourcePage(): String
    fun isMale(): Boolean
    fun startAlipayPay(activity: AppCompatActivity, orderInfo: String)
    fun openCertification(context: Activity)
    fun isInTalkLiveRoom(): Boolean
    fun setNotifyEnabled(enabled: Boolean)
    fun postRoomReasonEvent(originLat: Double, originLng: Double, targetRoomId: Int, reason: String)
    fun logout()
    fun startWxPay(orderInfoBean: WxPayResponse.OrderInfoBean)
    fun isRoomConversationUnreadShow(callback: (Boolean) -> Unit)
    fun showRechargeDialog(activity: FragmentActivity)
    fun createImageGetter(tv: TextView): Html.ImageGetter
    fun showRedPacketDialog(activity: AppCompatActivity, redPacketMsgBody: Any, messageInfo: Any, blockType: Int, onDismiss: () -> Unit)
    fun loadEmoticonPackages(activity: FragmentActivity)
    fun startRedPacketDetail(activity: FragmentActivity, redPacketStr: String)
    fun showConfirmDialog(activity: AppCompatActivity, title: CharSequence, content: CharSequence, onConfirm: () -> Unit)
    fun openReport(activity: AppCompatActivity, pointSource: String?, sceneId: String, source: String)
    fun openWebPage(context: Context, url: String, title: String)
    fun toRoomOpenSingleChat(activity: AppCompatActivity, userId: String, roomCode: String, source: String)
}
