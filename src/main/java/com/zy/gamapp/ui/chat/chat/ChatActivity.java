/*
 * Hosts a single chat screen, mainly one-to-one, and provides the static entry points that build a
 * ChatInfo and start it. Every entry point puts the ChatInfo in the intent under the key
 * "ChatInfo". onCreate and onNewIntent send that intent to initChatFromIntent, which either
 * rebuilds ChatInfo from an offline push or reads it back, then attaches a ChatFragment that
 * receives the whole extras bundle as its arguments. The exit paths (back press, the confirm
 * dialog, finish, onDestroy) share the chatReleased and exitStatusReported flags. Those flags make
 * sure the chat manager kit is torn down once and that playGame(3, ...) reaches the view model
 * once per screen.
 */
package com.zy.gamapp.ui.chat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.App;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.helper.CooldownGuard;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.ui.mine.web.SmallGameViewModel;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.PermissionHelper;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.UserBlockUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import offline.OfflineMessageParser;

/**
 * ⼀对⼀聊天界⾯，此处主要处理聊天类的会话；
 */
public class ChatActivity extends BaseActivity implements CustomAdapt {


    /**
     * Log tag used by the AppLogger and FileLogger calls in this class.
     */
    public static final String TAG = ChatActivity.class.getSimpleName();
    /**
     * Null until initChatFromIntent sets it, which is why isC2CChat, isGroupChat and isFamilyGroup
     * check for null first.
     */
    public ChatInfo chatInfo;
    /**
     * Replaced on every initChatFromIntent call and on a successful re-login; back handling asks
     * it whether it consumes the back press.
     */
    public ChatFragment chatFragment;

    /**
     * Its playGame(3, ...) call is made on the exit paths, and reportExitOnce calls it without a
     * null check.
     */
    public SmallGameViewModel viewModel;
    /**
     * Both onPause (when finishing) and onDestroy call releaseChat, so this flag keeps the
     * teardown from running twice.
     */
    public boolean chatReleased = false;
    /**
     * Set by reportExitOnce so that finish() followed by onDestroy reports the exit status only
     * once.
     */
    private boolean exitStatusReported = false;

    /**
     * Reads the conversation from ConversationManagerKit's cache and returns false when none
     * exists for the ID.
     */
    public static boolean isConversationSelfReplied(String conversationID) {
        ConversationInfo conversation = ConversationManagerKit.getInstance().getConversationInfo(conversationID);
        if (conversation == null) {
            return false;
        }
        FileLogger.logDebug("findSelfReplied", "isSelfReplied:" + conversation.isSelfReplied());
        return conversation.isSelfReplied();
    }

    /**
     * Returns false when the permission check fails or the ID is one of the system, who-see or
     * online message IDs. It returns true otherwise, whether it opened a web page or a chat.
     * Example: chatType 2 with ID "g1" builds a GroupInfo and starts GroupChatActivity.
     */
    public static boolean startChatIfAllowed(Context context, int chatType, String id, String nickName, String faceUrl) {
        if (!PermissionHelper.isAllowed(context)) {
            return false;
        }
        if (ChatConfigProvider.isSystemMessage(id) || ChatConfigProvider.isWhoSeeMessage(id) || ChatConfigProvider.isOnlineMessage(id)) {
            return false;
        }
        ChatInfo chatInfo;
        if (chatType == 2) {
            chatInfo = new GroupInfo();
        } else {
            chatInfo = new ChatInfo();
        }
        chatInfo.setType(chatType);
        chatInfo.setId(id);
        chatInfo.setChatName(nickName);
        chatInfo.setFaceUrl(faceUrl);
        chatInfo.setSelfReplied(isConversationSelfReplied(id));
        // The ID "0" opens the default web URL in WebActivity, and the ChatInfo built above is
        // only passed on in the other branch.
        if (id.equals("0")) {
            WebActivity.start(context, WebUrls.getDefaultUrl(), "客服");
        } else {
            // Type 2 is routed to GroupChatActivity; every other type opens this activity.
            Class<?> cls = chatType == 2 ? GroupChatActivity.class : ChatActivity.class;
            Intent intent = new Intent(context, cls);
            // initChatFromIntent reads the ChatInfo back under this same key.
            intent.putExtra("ChatInfo", chatInfo);
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * Returns the same result as isGroupChat.
     */
    public boolean isFamilyGroup(){
        if(chatInfo==null){
            return false;
        }
        return chatInfo.isGroup();
    }

    /**
     * Discards the boolean result and passes an empty face URL.
     */
    public static void startChat(Context context, int chatType, String id, String nickName) {
        startChatIfAllowed(context, chatType, id, nickName, "");
    }

    /**
     * Unlike startChatIfAllowed, this skips the system-ID checks and the self-replied lookup. It
     * also always opens this activity, even for type 2. The audio flag reaches the fragment
     * because initChatFromIntent hands it the whole extras bundle.
     */
    public static void startAudioChat(Activity context, int chatType, String id, String nickName) {
        if (!PermissionHelper.isAllowed(context)) {
            return;
        }
        ChatInfo chatInfo;
        if (chatType == 2) {
            chatInfo = new GroupInfo();
        } else {
            chatInfo = new ChatInfo();
        }
        chatInfo.setType(chatType);
        chatInfo.setId(id);
        chatInfo.setChatName( nickName);

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("ChatInfo", chatInfo);
        intent.putExtra("zentetec_chat_audio", true);
        context.startActivity(intent);
    }

    /**
     * The "send_message" extra is not read here; it reaches ChatFragment as part of its arguments
     * bundle.
     */
    public static void startChatWithMessage(Activity context, int chatType, String id, MessageInfo messageInfo) {
        if (!PermissionHelper.isAllowed(context)) {
            return;
        }
        ChatInfo chatInfo;
        if (chatType == 2) {
            chatInfo = new GroupInfo();
        } else {
            chatInfo = new ChatInfo();
        }
        chatInfo.setType(chatType);
        chatInfo.setId(id);

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("ChatInfo", chatInfo);
        intent.putExtra("send_message", messageInfo);
        context.startActivity(intent);
    }


    /**
     * Asynchronous lookup of the peer's profile; both callbacks only log, so nothing is stored on
     * this activity.
     */
    public void fetchUserInfo() {
        ProfileManager.getInstance().getUserInfoByUserId(this.chatInfo.getId(), new ProfileManager.GetUserInfoCallback() {
            @Override
            public void onSuccess(UserModel data) {
                AppLogger.log("获取用户" + data.userAvatar + "的资料成功");
                // 用户的资料数据，可参考 UserModel 的字段信息
            }

            @Override
            public void onFailed(int code, String msg) {
                AppLogger.log("获取用户" + msg + "的资料失败");
            }
        });
    }

    public boolean isC2CChat() {
        return chatInfo != null && chatInfo.isC2C();
    }

    public boolean isGroupChat() {
        return chatInfo != null && chatInfo.isGroup();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Returns 0 because onCreate sets the layout itself with setContentView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CooldownGuard.markFirstFlag();
        setContentView(R.layout.chat_activity);
        //防止输入法调整布局
        String pkgName = AppUtils.getAppPackageName();
        boolean statusBarDarkFont = true;
        // For these three package names the status bar uses light text; all others use dark text.
        if(pkgName.equals("com.zy.miyue") || pkgName.equals("com.zy.moliao") || pkgName.equals("com.aiya.tcmiyou")){
            statusBarDarkFont = false;
        }
        // keyboardEnable lets ImmersionBar adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(true).statusBarDarkFont(statusBarDarkFont).init();
        // The view model is created before initChatFromIntent, so an exit inside that call can
        // reach finish() with viewModel already set.
        viewModel = new ViewModelProvider(this).get(SmallGameViewModel.class);
        initChatFromIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppLogger.log(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Timers under these three prefixes are removed before the chat is rebuilt for the new
        // intent, so they do not carry over into the new chat.
        TimerDispatchHelper.getInstance().removeTimerPrefix("prefix_chat_free_bag");
        TimerDispatchHelper.getInstance().removeTimerPrefix("notify_msg_free_call");
        TimerDispatchHelper.getInstance().removeTimerPrefix("notify_msg_free_gift");
        initChatFromIntent(intent);
    }

    /**
     * Runs at most once per instance. It clears the current-chat user in CallConfig, posts event
     * 61, and destroys the manager kit that matches this chat's type. It needs chatInfo to still
     * be set to pick the kit.
     */
    public final void releaseChat() {
        if (chatReleased) {
            return;
        }
        chatReleased = true;
        CallConfig.isChatNowUser = "";
        EventBus.getDefault().post(new EventMessage(61));

        boolean isLiveShowing = LiveConstants.isShowing;
        if (isC2CChat()) {
            if (C2CChatManagerKit.getInstance() != null) {
                C2CChatManagerKit.getInstance().destroyChat();
            }
        }
        if (isGroupChat()) {
            if (GroupChatManagerKit.getInstance() != null) {
                GroupChatManagerKit.getInstance().destroyChat();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("ChatManagerKit ChatActivity isFinishing:" + isFinishing());
        // Releasing only when finishing keeps the chat alive while another screen covers this one;
        // onDestroy releases it otherwise.
        if (isFinishing()) {
            releaseChat();
        }
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onResume() {
        AppLogger.log(TAG, "onResume");
        super.onResume();
    }

    @Override
    public Resources getResources() {
        // The density is adapted only on the main thread, against a 375 dp design width. Calls
        // from other threads get the resources unadjusted.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true);
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; if it consumes it, nothing else happens.
        if (shouldInterceptBack()) {
            return;
        }
        // With a non-blocked peer, confirming the dialog runs exitChat and then playGame(3, ...),
        // because finishOnSure is false. A blocked peer or a null chatInfo exits at once.
        if (chatInfo != null && !UserBlockUtils.UserBlockChecker.isBlocked(chatInfo.getId())) {
            showExitDialog(false, new ExitCallback() {
                @Override
                public void onExit() {
                    exitChat();
                }
            });
        } else {
            exitChat();
        }
    }


    /**
     * Checks the fragment again, since the dialog callback can run later than the first check in
     * onBackPressed. It then destroys the manager kit for this chat's type after the default back
     * handling.
     */
    public final void exitChat() {
        if (shouldInterceptBack()) {
            return;
        }
        super.onBackPressed();
        if (isC2CChat()) {
            if (C2CChatManagerKit.getInstance() != null) {
                C2CChatManagerKit.getInstance().destroyChat();
            }
        }
        if (isGroupChat()) {
            if (GroupChatManagerKit.getInstance() != null) {
                GroupChatManagerKit.getInstance().destroyChat();
            }
        }
    }

    /**
     * False when no fragment has been attached yet.
     */
    public final boolean shouldInterceptBack() {
        return chatFragment != null && chatFragment.interceptBackPressed();
    }

    /**
     * Requires chatInfo to be set, because getId is called on it directly. For a blocked peer
     * there is no dialog: the callback runs first, then the screen either finishes or reports
     * status 3 and stays open.
     */
    public void exitWithConfirm(boolean finishActivity, ExitCallback exitCallback) {
        if (UserBlockUtils.UserBlockChecker.isBlocked(this.chatInfo.getId())) {
            if (exitCallback != null) {
                exitCallback.onExit();
            }
            if (finishActivity) {
                finish();
            } else {
                viewModel.playGame(3, "", "", "", "");
            }
        } else {
            showExitDialog(finishActivity, exitCallback);
        }
    }

    /**
     * Only the confirm button has a callback, so cancelling just closes the popup. The exit
     * callback runs before finish, while the activity is not yet finishing.
     */
    public final void showExitDialog(boolean finishOnSure, ExitCallback exitCallback) {
        DeleteDialog dialog = new DeleteDialog(ChatActivity.this);
        dialog.setTitle("是否退出");
        dialog.setContent("退出后，您发起的游戏邀请将自动失效");
        dialog.setSureTxt("确定");
        dialog.setCancelTxt("取消");
        dialog.setCallBack(new DeleteDialog.OnSureCallback() {
            @Override
            public void onSure() {
                if (exitCallback != null) {
                    exitCallback.onExit();
                }
                if (finishOnSure) {
                    finish();
                } else {
                    viewModel.playGame(3, "", "", "", "");
                }
            }
        });
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /**
     * Both onCreate and onNewIntent come here. A missing bundle or a missing ChatInfo triggers a
     * re-login instead of opening a chat, and any exception is printed and closes the screen.
     */
    public final void initChatFromIntent(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            AppLogger.log(TAG, "bundle: " + bundle + " intent: " + intent);

            // An intent with no extras at all cannot carry a ChatInfo, so the user is logged in
            // again instead.
            if (bundle == null) {
                reloginAndRestore(null);
                return;
            }

            // An offline push takes precedence over any ChatInfo extra. Its ChatInfo is written
            // back into the bundle so the fragment arguments carry the same object.
            OfflineMessageBean bean = OfflineMessageParser.parseOfflineMessage(intent);
            if (bean != null) {
                chatInfo = new ChatInfo();
                chatInfo.setType(bean.chatType);
                chatInfo.setId(bean.sender);
                chatInfo.setChatName(bean.nickname);
                chatInfo.setFaceUrl(bean.faceUrl);
                bundle.putSerializable("ChatInfo", chatInfo);
                AppLogger.log(TAG, "offline mChatInfo: " + chatInfo);
            } else {
                chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
                if (chatInfo == null) {
                    reloginAndRestore(null);
                    return;
                }
            }

            if (chatInfo.isC2C()) {
                fetchUserInfo();
            }

            // Any chat that the manager kit for the new chat's type still holds is ended before
            // the new fragment is attached.
            if (isC2CChat()) {
                if (C2CChatManagerKit.getInstance() != null) {
                    C2CChatManagerKit.getInstance().destroyChat();
                }
            }

            if (isGroupChat()) {
                if (GroupChatManagerKit.getInstance() != null) {
                    GroupChatManagerKit.getInstance().destroyChat();
                }
            }
            chatFragment = new ChatFragment();
            chatFragment.setArguments(bundle);
            // Replacing the fragment in the empty_view container means onNewIntent swaps the old
            // chat fragment out rather than stacking a second one.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();
        } catch (Exception e) {
            // Any failure while building the chat closes the screen instead of leaving it without
            // a fragment.
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Status 3 is reported here or in onDestroy, at most once per screen.
     */
    @Override
    public void finish() {
        reportExitOnce();
        super.finish();
    }

    /**
     * Example: a dialog confirm calls finish(), which reports status 3; the later onDestroy finds
     * the flag set and skips the report.
     */
    private void reportExitOnce() {
        if (exitStatusReported) {
            return;
        }
        exitStatusReported = true;
        viewModel.playGame(3, "", "", "", "");
    }

    /**
     * Logs in again with the stored user ID and signature. On success a fragment is attached only
     * if AV calls are supported, and that call also re-initialises AVCallManager. On error the
     * user is sent to SplashActivity, carrying any given bundle, and this screen finishes.
     */
    public final void reloginAndRestore(Bundle savedInstanceState) {
        V2TIMManager.getInstance().login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
                    AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext());
                    LogUtils.e("重登录", "消息列表重新登录成功========");
                    chatFragment = new ChatFragment();
                    // Callers in this class pass null, so this fragment then starts with no
                    // arguments.
                    chatFragment.setArguments(savedInstanceState);
                    getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("重登录", "消息列表重新登录失败========" + code + desc);
                Intent intent = new Intent(ChatActivity.this, SplashActivity.class);
                if (savedInstanceState != null) {
                    intent.putExtras(savedInstanceState);
                }
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Together with isBaseOnWidth, this sets a 375 dp design width for AutoSize on this screen.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Trimming must run after super saves the state, because the check only sees keys already
        // in outState.
        super.onSaveInstanceState(outState);
        trimBundle(outState);
    }

    /**
     * Sizes each value by writing it into a fresh Parcel and reading dataSize. A key whose value
     * fails to write is logged and counts as 0 bytes.
     */
    public final void trimBundle(Bundle bundle) {
        int totalSize = 0;
        for (String key : bundle.keySet()) {
            try {
                Object value = bundle.get(key);
                int size = 0;
                Parcel parcel = Parcel.obtain();
                parcel.writeValue(value);
                size = parcel.dataSize();
                parcel.recycle();
                totalSize += size;
            } catch (Exception e) {
                FileLogger.logError("SaveInstanceState", "Error calculating size of key: " + key);
            }
        }
        // The limit is 500 × 1024 = 512000 bytes. Example: keys that total 600 × 1024 = 614400
        // bytes exceed it, so the three keys below are removed.
        if (totalSize > 500 * 1024) {
            // These keys hold the saved-state registry, the activity-result registry and the
            // fragment state. Removing them means those parts start fresh if the activity is
            // recreated.
            bundle.remove("androidx.lifecycle.BundlableSavedStateRegistry.key");
            bundle.remove("android:support:activity-result");
            bundle.remove("android:support:fragments");
            FileLogger.logDebug(TAG, "Bundle size exceeded limit. Removed some keys.");
        }
    }

    @Override
    public void onDestroy() {
        // Reports the exit first, because finish() may not have run, for example when the system
        // destroys the screen.
        reportExitOnce();
        super.onDestroy();
        // releaseChat runs after super.onDestroy, but it only reads chatInfo and the flag, so the
        // order does not affect it.
        releaseChat();
        // Clears the interactive-topic key and the free-bag, free-gift and free-call timers, plus
        // the free-bag tip timer, so none of them outlive the screen.
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("im_interactive_topic");
        TimerDispatchHelper.getInstance().removeTimerPrefix("notify_msg_free_gift");
        TimerDispatchHelper.getInstance().removeTimerPrefix("prefix_chat_free_bag");
        TimerDispatchHelper.getInstance().removeTimerPrefix("notify_msg_free_call");
        TimerDispatchHelper.getInstance().removeTimer("chat_free_bag_tip_hide");
    }

    /**
     * The action to run before the screen finishes or reports status 3, used by exitWithConfirm
     * and showExitDialog.
     */
    public interface ExitCallback {
        void onExit();
    }
}
