/*
 * Hosts a web mini game in a fragment, with chat, call, gift and effect controls laid over it for
 * a one-to-one session with the user whose ID is held in groupId. start packs the peer ID, game
 * URL, game IDs and sameGender flag into the intent. initView reads them back, mounts
 * GameWebFragment and shows or hides the social buttons, and initObserve wires the buttons, an IM
 * message listener and an unread watcher. Custom C2C messages from the local user or the peer are
 * turned by parseGiftModel into FamilyGiftModel objects and passed to groupGiftPlayView, whose
 * asset downloads go through AnimPlayerManager and return via giftDownloadCallback. Leaving
 * reports to the view model and handles the call float ball, and onDestroy unregisters the
 * listeners.
 */
package com.zy.gamapp.ui.mine.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import anim.AnimPlayerManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.base.IInterceptActivity
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.MessageUnreadWatcher
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.AppLifecycleTracker
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.ActivityWebGameBinding
import com.zy.gamapp.dialogs.DeleteDialog
import com.zy.gamapp.dialogs.GiftAndBackpackDialog
import com.zy.gamapp.family.InteractGiftFragment
import com.zy.gamapp.family.affinity.AffinityGiftFragment
import com.zy.gamapp.helper.TRTCCallHelper
import com.zy.gamapp.ui.chat.chat.BackpackFragment
import com.zy.gamapp.ui.chat.chat.GiftFragment
import com.zy.gamapp.ui.chat.chat.VipKnapsackFragment
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity
import com.zy.gamapp.utils.AppLogger
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamapp.base.gone
import com.zy.gamlib.base.utils.ActivityRoute
import com.zy.gamlib.base.utils.FileLogger
import ui.EventMessage
import giftloader.GiftLoaderCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@ActivityRoute
class GameWebActivity : BaseMvvmActivity<ActivityWebGameBinding, SmallGameViewModel>(),
    IInterceptActivity {
    /**
     * Peer user ID: it filters incoming message senders, is the ChatInfo ID for the gift dialog
     * and is the call target passed to TRTCCallHelper.
     */
    var groupId: String = ""
    var gameUrl: String = ""
    var gameIds: String = ""
    /**
     * Only the exact value "1" hides the call, gift and effect buttons; any other value, including
     * a missing extra read as "", shows them.
     */
    var sameGender: String = ""
    /**
     * Set once in initView to the fragment that renders gameUrl.
     */
    private var fragment: GameWebFragment? = null

    companion object {

        /**
         * 启动活动的便捷方法
         *
         * @param context 上下文
         * @param groupId 群组ID
         * @param gameUrl 游戏URL
         * @param gameIds 游戏ID
         * @param sameGender 是否同性
         */
        fun start(
            context: Context,
            groupId: String,
            gameUrl: String,
            gameIds: String,
            sameGender: String
        ) {
            val intent = Intent(context, GameWebActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK on Android.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("", groupId)
            intent.putExtra("gameUrl", gameUrl)
            intent.putExtra("gameIds", gameIds)
            intent.putExtra("sameGender", sameGender)
            context.startActivity(intent)
        }
    }



    /**
     * Resolved on first access, so the activity-scoped view model is not looked up before the
     * activity exists.
     */
    override val viewModel: SmallGameViewModel by lazy {
        getActivityViewModel<SmallGameViewModel>()
    }

    private var msgListener: V2TIMSimpleMsgListener? = null

    /**
     * Called from initObserve; the listener kept in msgListener is the one onDestroy removes from
     * V2TIMManager.
     */
    private fun registerMsgListener() {
        msgListener = object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CCustomMessage(
                msgID: String,
                sender: V2TIMUserInfo,
                customData: ByteArray
            ) {
                try {
                    val message = String(customData, Charsets.UTF_8)
                    AppLogger.log("收到自定义消息===:" + message)
                    // Nothing is parsed or played while AppLifecycleTracker reports the app as not
                    // in the foreground.
                    if (TextUtils.isEmpty(message) || !AppLifecycleTracker.inForeground) {
                        return
                    }
                    val jsonObject = JSONObject(message)
                    // A payload with customType 37 takes the interactive path, one with a
                    // non-empty giftId takes the gift path, and one with neither returns here; a
                    // non-numeric customType throws and is caught below.
                    val isInteractAnim = (jsonObject.has("customType") && jsonObject.getInt("customType") == 37)
                    val hasGiftId = jsonObject.has("giftId") && jsonObject.getString("giftId").isNotEmpty()
                    if (!isInteractAnim && !hasGiftId) return
                    // Only messages sent by the local user or by the peer in groupId get through;
                    // those from any other sender are ignored.
                    if (sender.getUserID() != UserInfo.getInstance().userId
                        && sender.getUserID() != groupId
                    ) {
                        return
                    }

                    val giftModel = parseGiftModel(jsonObject, sender.getUserID(), isInteractAnim)
                    if (isInteractAnim && giftModel != null) {
                        // Only interactive messages get the GIFT_INTERACT_EFFECT type; plain gifts
                        // keep whatever type FamilyGiftModel starts with.
                        giftModel.giftType = "GIFT_INTERACT_EFFECT"
                    }
                    binding.groupGiftPlayView.receiveGift(giftModel)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Text messages and group custom messages are left to the base listener and get no
            // handling here.
            override fun onRecvC2CTextMessage(msgID: String, sender: V2TIMUserInfo, text: String) {
                super.onRecvC2CTextMessage(msgID, sender, text)
            }


            override fun onRecvGroupCustomMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, customData: ByteArray) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            }

        }
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener)
    }

    /**
     * Shows the unread badge when count is above zero and hides it at zero; registered in
     * initObserve and removed in onDestroy.
     */
    private val unreadWatcher: MessageUnreadWatcher = object : MessageUnreadWatcher {
        override fun updateUnread(count: Int) {
            binding.tvUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds a gift model from one of three payload layouts and returns null when a required key
     * is missing, because getString then throws JSONException.
     */
    fun parseGiftModel(
        jsonObject: JSONObject,
        userID: String?,
        isInteractAnim: Boolean
    ): FamilyGiftModel? {
        try {
            var animationUrl: String = ""
            var name: String = ""
            var giftIconPath: String = ""
            var md5Key: String = ""
            var giftId: String = ""


            // Interactive payloads hold a second JSON document as a string under content, so it is
            // parsed again before reading the animation fields.
            if (isInteractAnim) {
                val content = jsonObject.getString("content")
                val contentJson = JSONObject(content)
                animationUrl = contentJson.getString("animationUrl")
                md5Key = contentJson.getString("")
                giftId = contentJson.getString("giftId")
            } else if (jsonObject.has("")) {
                // This branch fills only the animation URL and an md5 key, and it returns null
                // when the URL is empty, so no model is built without something to play.
                animationUrl = jsonObject.getString("giftGifPath")
                md5Key = jsonObject.getString("")
                if (StringUtils.isEmpty(animationUrl)) return null
            } else {
                animationUrl = jsonObject.getString("giftGifPath")
                name = jsonObject.getString("name")
                giftIconPath = jsonObject.getString("giftIconPath")
                md5Key = jsonObject.getString("")
                giftId = jsonObject.getString("giftId")
            }

            if (jsonObject.has("giftNumber")) {
                val giftNumber: Int = jsonObject.getInt("giftNumber")
            }
            AppLogger.log(jsonObject.toString())


            // Fields the chosen branch did not fill stay as empty strings, and the sender ID is
            // carried in DataExtInfo next to the gift data.
            val model = FamilyGiftModel()
            model.animationUrl = animationUrl
            model.giftName = name
            model.imageUrl = giftIconPath
            model.md5Key = md5Key
            model.giftId = giftId
            val dataExtInfo: FamilyGiftModel.DataExtInfo = FamilyGiftModel.DataExtInfo()
            dataExtInfo.setUserId(userID)
            model.setExtInfo(dataExtInfo)
            return model
        } catch (e: JSONException) {
            return null
        }
    }

    /**
     * Opens the chat sheet in mini-game mode and hides the badge at once; the unread watcher can
     * show it again on its next update.
     */
    fun showChatSheet() {
        val fragment = SimpleChatBottomSheetFragment.newInstance(this)
        fragment.setInMiniGame(true)
        fragment.show()

        binding.tvUnread.gone()
    }


    fun showExitDialog(isBack: Boolean) {
        val deleteDialog = DeleteDialog(this@GameWebActivity)
        deleteDialog.setTitle("是否退出游戏")
        deleteDialog.setContent("如果游戏未结束，退出将自动判负")
        deleteDialog.setSureTxt("")
        deleteDialog.setCancelTxt("")
        // On confirm the dialog closes, the view model is told through playGame, the float ball is
        // dismissed and the activity finishes.
        deleteDialog.setCallBack {
            deleteDialog.dismiss()
            viewModel.playGame(4, "", gameIds, "", "")
            CallFloatBallManager.dismissFloatBall(this@GameWebActivity)
            finish()
            // When CallConfig reports an ongoing call of callType 0, the audio call screen is
            // reopened in full layout; REORDER_TO_FRONT brings an existing instance forward rather
            // than creating another.
            if (CallConfig.isCalling && CallConfig.callType == 0) {
                val intent = Intent(
                    this@GameWebActivity,
                    TCAudioCallActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra(
                    "param_layout",
                    "param_layout_recover_full"
                )
                startActivity(intent)
            }
        }
        XPopup.Builder(this@GameWebActivity)
            .navigationBarColor(Color.BLACK)
            .asCustom(deleteDialog)
            .show()
    }

    override fun initData() {
    }

    /**
     * Each missing extra becomes an empty string, so later uses such as the sameGender comparison
     * never see null.
     */
    override fun initView() {
        groupId = intent.getStringExtra("") ?: ""
        gameUrl = intent.getStringExtra("gameUrl") ?: ""
        gameIds = intent.getStringExtra("gameIds") ?: ""
        sameGender = intent.getStringExtra("sameGender") ?: ""
        FileLogger.logDebug("fktest7","gameUrl: $gameUrl")
        binding.groupGiftPlayView.setGroupId(groupId)
        // When the play view needs an asset, AnimPlayerManager loads it by URL and md5 key, and
        // giftDownloadCallback receives the result.
        binding.groupGiftPlayView.setDownloadListener { data, event ->
            AnimPlayerManager.getInstance()
                .loadEffect(data.animationUrl, data.md5Key, giftDownloadCallback, data, null)
        }
        // replace leaves exactly one fragment in the container, even if initView runs again.
        fragment = GameWebFragment.newInstance(gameUrl)
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, it)
                .commit()
        }

        if (sameGender == "1") {
            binding.tvCall.gone()
            binding.tvGift.gone()
            binding.tvNoAnim.gone()
        } else {
            binding.tvCall.visible()
            binding.tvGift.visible()
            binding.tvNoAnim.visible()
        }

    }

    override fun initObserve() {
        binding.tvGift.setThrottledClickListener {
            showGiftDialog()
        }

        // The IM listener and unread watcher are registered here and must be removed in onDestroy,
        // or they keep pointing at this activity.
        registerMsgListener()
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)
        binding.tvMessage.setThrottledClickListener {
            showChatSheet()
        }

        binding.tvCall.setThrottledClickListener {
            KeyboardUtils.hideSoftInput(this)
            // The soft keyboard is hidden first, then permissions are checked before a call to
            // groupId with type 0 is started.
            TRTCCallHelper.getInstance().checkCameraMicPermissions(this, groupId, 0)
        }

        binding.tvFinish.setThrottledClickListener {
            showExitDialog(false)
        }


        binding.tvNoAnim.setThrottledClickListener {

            // The play view's own visibility is the on or off state: turning effects off also
            // stops and clears queued animations, and turning them on resumes receiving.
            if (binding.groupGiftPlayView.visibility == View.VISIBLE) {
                binding.groupGiftPlayView.gone()
                binding.tvNoAnim.setImageResource(R.drawable.zentetec_ic_no_anim)
                ToastUtil.toastShortMessage("已关闭特效展示")
                binding.groupGiftPlayView.stopAndClearAnimations()
            } else {
                binding.groupGiftPlayView.visible()
                binding.tvNoAnim.setImageResource(R.drawable.zentetec_ic_have_anim)
                ToastUtil.toastShortMessage("已开启特效展示")
                binding.groupGiftPlayView.resumeReceiveAnimations()
            }
        }


    }

    /**
     * Only success is handled; a loaded model goes to the play view through addToFirst.
     */
    private val giftDownloadCallback: GiftLoaderCallback<FamilyGiftModel> =
        object : GiftLoaderCallback<FamilyGiftModel> {
            override fun onSuccess(data: FamilyGiftModel) {
                binding.groupGiftPlayView.addToFirst(data)
            }
        }

    override fun onDestroy() {
        // The view model is told through playGame before super.onDestroy; then the IM listener,
        // the unread watcher and the float ball are all released.
        viewModel.playGame(3, "", "", "", "")
        super.onDestroy()
        if (msgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener)
        }
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher)
        CallFloatBallManager.removeFloatBall(this)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    /**
     * Runs on the main thread; code 161 performs the same exit as confirming the dialog, but
     * without asking first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        if (event.getCode() == 161) {
            viewModel.playGame(4, "", gameIds, "", "")
            CallFloatBallManager.dismissFloatBall(this)
            finish()
            if (CallConfig.isCalling && CallConfig.callType == 0) {
                val intent = Intent(
                    this@GameWebActivity,
                    TCAudioCallActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra(
                    "param_layout",
                    "param_layout_recover_full"
                )
                startActivity(intent)
            }
        } else if (event.getCode() == 162) {
            // For code 162, intData 1 shows the float ball, 2 removes it, and any other value,
            // including null, dismisses it.
            when (event.intData) {
                1 -> CallFloatBallManager.showFloatBall(this)
                2 -> CallFloatBallManager.removeFloatBall(this)
                else -> CallFloatBallManager.dismissFloatBall(this)
            }
        }
    }

    /**
     * Opens the gift dialog with five fragment tabs, aimed at groupId as a C2C chat and tied to
     * the current game IDs.
     */
    private fun showGiftDialog() {
        KeyboardUtils.hideSoftInput(this)
        val mFragment = GiftAndBackpackDialog(this)
        mFragment.setShowPosition("1")
        mFragment.setSceneType(GiftAndBackpackDialog.SceneType.CHAT)
        mFragment.putFragmentTitle(GiftFragment::class.java.simpleName, "")
        mFragment.putFragmentTitle(VipKnapsackFragment::class.java.simpleName, "")
        mFragment.putFragmentTitle(InteractGiftFragment::class.java.simpleName, "")
        mFragment.putFragmentTitle(AffinityGiftFragment::class.java.simpleName, "")
        mFragment.putFragmentTitle(BackpackFragment::class.java.simpleName, "")
        val chatInfo = ChatInfo()
        chatInfo.setId(groupId)
        chatInfo.setType(V2TIMConversation.V2TIM_C2C)
        mFragment.setChatInfo(chatInfo)
        mFragment.setGameId(gameIds)
        mFragment.show(supportFragmentManager, "GiftAndBackpackDialog")
    }

    /**
     * super.onBackPressed is never called, so Back always asks through the exit dialog and never
     * closes the game directly.
     */
    override fun onBackPressed() {
        showExitDialog(false)
        return
    }

}
