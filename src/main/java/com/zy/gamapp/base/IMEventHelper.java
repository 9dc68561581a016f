/*
 * Routes instant-messaging SDK callbacks into app behaviour through one static listener. It
 * handles forced logout, expired signatures and each new message, branching on the sender ID and,
 * for sender "-10", on an event type read from the custom element. Most branches end by posting an
 * EventMessage code on the default EventBus, storing data in holder singletons or caches, or
 * opening dialogs and game pages on the top activity. Messages that must act only once are marked
 * by rewriting their cloud custom data with a state flag and saving it through C2CChatManagerKit.
 * markMessageHandled gives outside callers the same marking. The static helpers below are shared
 * by the listener and outside callers for launching games, showing task-reward and tip dialogs,
 * and closing billiardsPK web pages.
 */
package com.zy.gamapp.base;

import app.floatwindow.FloatWindowUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ServicePushMessage;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.FateMatchVideoEndDialog;
import com.zy.gamapp.dialogs.pay.ConfigPayCache;
import com.zy.gamapp.dialogs.pay.ConfigPayDialogFragment;
import com.zy.gamapp.dialogs.pay.ConfigPayFloatBallManager;
import com.zy.gamapp.helper.CallHelper;
import com.zy.gamapp.helper.ChatKitConfigHelper;
import com.zy.gamapp.helper.ConversationHelper;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.DialogNotifyHelper;
import com.zy.gamapp.helper.MessageNotifyHelper;
import com.zy.gamapp.helper.NotifyBarrageHelper;
import com.zy.gamapp.model.responseBean.CharmLevelUpData;
import com.zy.gamapp.model.responseBean.CreateGamePlayerDTO;
import com.zy.gamapp.model.responseBean.GroupBuyData;
import com.zy.gamapp.model.responseBean.HallOfFameData;
import com.zy.gamapp.redpackage.SendGroupRedPackageActivity;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.GroupChatActivity;
import com.zy.gamapp.ui.chat.chat.GroupBuyFloatManager;
import com.zy.gamapp.ui.chat.chat.GroupBuyHolder;
import com.zy.gamapp.ui.chat.chat.HallOfFameHolder;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.ui.mine.web.GameWebActivity;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.bean.TaskResponse;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import storage.CacheStore;
import charm.CharmLevelHolder;
import app.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯云TUIKit事件监听器，处理IM SDK的事件回调。
 * <p>
 * 功能：
 * - 监听SDK事件（新消息、强制下线、登录过期等）
 * - 处理特殊消息（系统通知、充值弹窗、任务奖励、游戏等）
 * - 通过事件分发给Activity和Fragment
 * - 消息去重和状态标记
 */
public class IMEventHelper {

    /** 腾讯云IM事件监听器实例 */
    public static final IMEventListener imEventListener = new IMEventListener() {

        /** 上一条处理过的消息ID，用于去重 */
        public String lastMsgId = "";

        /**
         * 显示配置化充值弹窗，首页时交给PopManager排队显示。
         */
        public void showConfigPayDialog(SystemEventMessage message) {
            // Only an AppCompatActivity that is neither finishing nor destroyed can host the
            // fragment. With any other top activity, or none, the call does nothing and the event
            // is not retried.
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof AppCompatActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                FragmentManager supportFragmentManager = ((AppCompatActivity) topActivity).getSupportFragmentManager();
                // A fragment commit after the state has been saved throws IllegalStateException,
                // so the dialog is dropped at that point rather than deferred.
                if (supportFragmentManager.isStateSaved()) {
                    return;
                }
                ConfigPayDialogFragment fragment = ConfigPayDialogFragment.Companion.newInstance(message.getEventData());
                // On the home screen the fragment is not shown directly. It is bound to the
                // activity's lifecycle, given the support manager and tag, and queued in
                // PopManager under the "HomeActivity" key with priority 950. Every other activity
                // shows it at once.
                if (topActivity instanceof HomeActivity) {
                    FragmentActivity activity = (HomeActivity) topActivity;
                    fragment.setPriority(950);
                    fragment.bindLifecycle(activity);
                    fragment.setShowInfo(activity.getSupportFragmentManager(), "ConfigPayDialogFragment");
                    PopManager.Companion.getInstance().addPop("HomeActivity", fragment);
                } else {
                    fragment.show(supportFragmentManager, "ConfigPayDialogFragment");
                }
            }
        }

        /**
         * 对方发来的消息若来源类型为20，发送事件190。
         *
         * @param v2TIMMessage 收到的新消息
         */
        public final void handleReplyTimeoutDialog(V2TIMMessage v2TIMMessage) {
            // Self-sent and null messages are ignored. A cloud-custom-data parse failure is
            // swallowed, which leaves the bean null, so malformed data ends the method quietly.
            if (v2TIMMessage != null && !v2TIMMessage.isSelf()) {
                CloudCustomDataBean customDataBean = null;
                try {
                    customDataBean = GsonUtils.fromJson(v2TIMMessage.getCloudCustomData(), CloudCustomDataBean.class);
                } catch (Exception e) {
                }
                if (customDataBean == null) {
                    return;
                }
                // Only msgFromType 20 posts code 190. Any other value does nothing.
                if (customDataBean.getMsgFromType() == 20) {
                    EventBus.getDefault().post(new EventMessage(190));
                }
            }
        }

        /**
         * 强制下线：被顶号处理。
         * 当检测到自己被其他设备登录时触发，引导用户重新登录。
         */
        @Override
        public void onForceOffline() {
            // The call alert is stopped on both paths, including when no activity is on screen.
            CallHelper.getInstance().stopCallAlert();
            // With no activity to host a popup, logout happens at once: a toast, a user reset,
            // then SplashActivity started from the application context. Starting from that context
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (ActivityUtils.getTopActivity() == null) {
                // 没有活动时直接跳转登录页
                ToastUtil.toastLongMessage("您的登录状态已失效,请重新登录");
                UserInfo.getInstance().resetUserInfo();
                Intent intent = new Intent(App.getContext(), SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getContext().startActivity(intent);
                return;
            }
            // 隐藏浮窗
            FloatWindowUtils.hideFloatWindow(ActivityUtils.getTopActivity());
            // 清除用户信息
            UserInfo.getInstance().resetUserInfo();
            // The popup is built on the current top activity, after the float window is hidden and
            // the user info is reset.
            BaseXpopup baseXpopup = new BaseXpopup(ActivityUtils.getTopActivity());
            baseXpopup.setConfirmText("确定");
            baseXpopup.setContent("您的登录状态已失效<br>请重新登录");
            baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    // Confirm performs the full teardown in order. It resets the user, reattaches
                    // the party float and clears the greeting preferences, then stops vibration
                    // readiness and call alerts and resets conversations. It then unloads TUIKit
                    // and the SDK, cancels the shared thread pools, clears timers and finally
                    // opens SplashActivity.
                    UserInfo.getInstance().resetUserInfo();
                    // 显示应用内嵌浮窗
                    FloatWindowUtils.attachPartyFloat(ActivityUtils.getTopActivity());
                    //清除默认打招呼消息
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", -2);
                    // Each greeting preference is set to -2 in the preference file named by the
                    // value getUserId() returns at this moment.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice", -2);
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo", -2);
                    // Clearing vibrateReady also disables the "-3" branch and the type-15 path of
                    // the "-8" branch in onNewMessage until something sets it true again.
                    MessageNotifyHelper.vibrateReady = false;
                    CallHelper.getInstance().stopCallAlert();
                    // 清除用户信息
                    UserInfo.getInstance().resetUserInfo();
                    ConversationHelper.getInstance().reset();
                    // 反初始化TUIKit
                    TUIKitImpl.unInit();
                    //销毁IM_SDK
                    BaseManager.getInstance().unInitSDK(true);
                    // 释放线程池
                    ThreadUtils.cancel(ThreadUtils.getIoPool());
                    // All four pools exposed by ThreadUtils are cancelled, so work queued on them
                    // before logout does not run afterwards.
                    ThreadUtils.cancel(ThreadUtils.getCpuPool());
                    ThreadUtils.cancel(ThreadUtils.getSinglePool());
                    ThreadUtils.cancel(ThreadUtils.getCachedPool());
                    // 停止定时器
                    TimerDispatchHelper.getInstance().clearTimer();
                    // The intent uses the top activity at click time, which is not necessarily the
                    // activity the popup was built on.
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.getTopActivity().startActivity(intent);
                }

                // Cancel is left empty. With outside touch and back press disabled below, confirm
                // is the only path that runs the teardown.
                @Override
                public void cancel() {

                }
            });
            // Outside touches and back presses are disabled so the popup stays until the confirm
            // button is pressed.
            new XPopup.Builder(ActivityUtils.getTopActivity()).navigationBarColor(R.color.black)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(baseXpopup).show();
        }

        /**
         * 用户签名过期：提示后反初始化IM，跳转启动页并重新初始化TUIKit。
         * 通过 `CallConfig.isLoginOut` 保证只处理一次。
         */
        @Override
        public void onUserSigExpired() {
            // Call alerts are stopped on every expiry callback, even repeated ones.
            CallHelper.getInstance().stopCallAlert();
            // CallConfig.isLoginOut is a one-shot guard. The first expiry sets it, and later
            // callbacks skip the teardown while it stays true.
            if (!CallConfig.isLoginOut) {
                CallConfig.isLoginOut = true;
                ToastUtil.toastShortMessage("账号已过期，请重新登录");
                // TUIKit and the SDK are unloaded before redirectToSplash resets the user and
                // opens SplashActivity. TUIKit is then initialised again with the app ID and the
                // kit config before CallConfig.reSet runs.
                TUIKitImpl.unInit();
                //销毁IM_SDK
                BaseManager.getInstance().unInitSDK(true);
                // 重定向到SplashActivity
                redirectToSplash(App.getContext());
                TUIKit.init(App.getContext(), AppConfig.getAppId(), ChatKitConfigHelper.initTUIKit());
                CallConfig.reSet();
            }

        }

        /**
         * 刷新会话：会话列表更新时的回调。
         *
         * @param conversations 会话列表
         */
        @Override
        public void onRefreshConversation(List<V2TIMConversation> conversations) {
            // No app-specific handling here. The listener's own refresh signal is the code-2 post
            // at the end of onNewMessage.
            super.onRefreshConversation(conversations);
        }

        /**
         * 新消息通知回调。
         *
         * <p>先按消息ID去重，再根据发送者区分处理：
         * <ul>
         *   <li>"-1"：管理员通知（警告、真人认证、赠送会员等）</li>
         *   <li>"-3"：服务推送的匹配请求</li>
         *   <li>"-4"：余额不足提示</li>
         *   <li>"-6"、"-8"：自定义提示消息（任务奖励等）</li>
         *   <li>"-10"：系统事件消息（充值、游戏、拼团等）</li>
         *   <li>"fullSiteMsg"：全站弹幕通知</li>
         * </ul>
         * 最后对需要刷新的发送者通知刷新会话列表。
         *
         * @param v2TIMMessage SDK返回的消息实体
         */
        @Override
        public void onNewMessage(V2TIMMessage v2TIMMessage) {
            // The base handler runs before the duplicate check, so it also sees repeated
            // deliveries.
            super.onNewMessage(v2TIMMessage);
            // 防止重复处理同一条消息
            if (lastMsgId.equals(v2TIMMessage.getMsgID())) {
                // Only the immediately previous ID is remembered. A message delivered twice in a
                // row is dropped, but the sequence A, B, A processes A again. lastMsgId starts
                // empty, so the first message passes whenever its ID is not empty.
                return;
            }
            // Every message that passes the duplicate check is logged with its timestamp, ID,
            // element type and sender.
            LogUtils.e("BaseActivity===新消息来了==" + v2TIMMessage.getTimestamp() + "==" + v2TIMMessage.getMsgID() + "==" + v2TIMMessage.getElemType() + "==" + v2TIMMessage.getSender());
            // The ID is recorded before any handling, so a branch that returns early still counts
            // as seen for the next delivery.
            lastMsgId = v2TIMMessage.getMsgID();

            // 处理消息通知
            MessageNotifyHelper.getInstance().handleNewMessage(ActivityUtils.getTopActivity(), v2TIMMessage);

            // 处理消息来源类型
            handleReplyTimeoutDialog(v2TIMMessage);

            // 判断消息来源并处理
            if (v2TIMMessage.getSender().equals("-1")) {
                // 管理员通知消息
                if (v2TIMMessage.getTextElem() != null) {
                    // Both text checks run independently, so one text can trigger both posts.
                    // Warnings go out as sticky posts with code 30, so a subscriber that registers
                    // later still receives the latest one.
                    String content = v2TIMMessage.getTextElem().getText();

                    // 家族或用户警告
                    if (!TextUtils.isEmpty(v2TIMMessage.getTextElem().getText()) &&
                            (content.startsWith("用户警告") || content.startsWith("家族警告"))) {
                        EventBus.getDefault().postSticky(new EventMessage(30, v2TIMMessage.getTextElem().getText()));
                    }

                    // 真人认证相关通知
                    if (!TextUtils.isEmpty(v2TIMMessage.getTextElem().getText()) &&
                            content.contains("真人认证")) {
                        // Any text mentioning real-person verification posts code 19 with the full
                        // text.
                        EventBus.getDefault().post(new EventMessage(19, v2TIMMessage.getTextElem().getText()));
                    }
                }

                // 处理自定义消息
                if (v2TIMMessage.getCustomElem() != null) {
                    // The custom element's bytes are decoded with the platform default charset and
                    // parsed as a TipCustomMessage. A null result returns early, which also skips
                    // the refresh post at the end.
                    String data = new String(v2TIMMessage.getCustomElem().getData());
                    TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                    if (tipCustomMessage == null) {
                        return;
                    }

                    // 赠送会员通知
                    if (!TextUtils.isEmpty(data) && data.contains("已赠送您月会员") || data.contains("已赠送您季会员") || data.contains("已赠送您年会员")) {
                        // Membership-gift text posts code 67 with the parsed tip's content rather
                        // than the raw data.
                        EventBus.getDefault().post(new EventMessage(67, tipCustomMessage.getContent()));
                    }

                    // 自定义提示类型14
                    if (tipCustomMessage.getCustomType() == 14) {
                        // 加入通知队列管理器
                        DialogNotifyHelper.getInstance().enqueueNotify(ActivityUtils.getTopActivity(), v2TIMMessage, tipCustomMessage);
                    }
                }
            } else {
                // 服务推送消息（匹配请求）
                if (v2TIMMessage.getSender().equals("-3") && MessageNotifyHelper.vibrateReady) {
                    // This branch runs only while MessageNotifyHelper.vibrateReady is true.
                    // Otherwise "-3" messages fall through to the refresh check with no handling.
                    // The data must look like a JSON object containing both "fateType" and
                    // "userId" before it is parsed.
                    String data = new String(v2TIMMessage.getCustomElem().getData());
                    if (!StringUtils.isEmpty(data) && data.startsWith("{") &&
                            data.endsWith("}") && data.contains("fateType") && data.contains("userId")) {
                        // 检查消息是否已经处理过
                        CloudCustomDataBean customDataBean = null;
                        if (!StringUtils.isEmpty(v2TIMMessage.getCloudCustomData())) {
                            customDataBean = GsonUtils.fromJson(v2TIMMessage.getCloudCustomData(), CloudCustomDataBean.class);
                        }
                        // 解析服务推送消息
                        ServicePushMessage servicePushMessage = GsonUtils.fromJson(data, ServicePushMessage.class);
                        // The state flag in the cloud custom data is the once-only marker. A
                        // message already saved with state true is skipped. Otherwise the flag is
                        // written and saved before code 33 is posted with the push text.
                        if (servicePushMessage != null && (customDataBean == null || !customDataBean.isState())) {
                            LogUtils.e("发送匹配请求" + servicePushMessage.getText());
                            // 标记消息已处理并防止重复通知
                            CloudCustomDataBean bean = new CloudCustomDataBean();
                            bean.setState(true);
                            // The new bean replaces the whole cloud custom data string instead of
                            // merging into what was there.
                            v2TIMMessage.setCloudCustomData(GsonUtils.toJson(bean));
                            C2CChatManagerKit.getInstance().modifyNoUserMessage(v2TIMMessage);
                            // 发送事件通知业务处理
                            EventBus.getDefault().post(new EventMessage(33, servicePushMessage.getText()));
                        }
                    }
                } else if (v2TIMMessage.getSender().equals("-4")) {
                    // 系统提示消息
                    // 处理余额不足等通知
                    if (!TextUtils.isEmpty(v2TIMMessage.getTextElem().getText()) &&
                            v2TIMMessage.getTextElem().getText().startsWith("账户余额不足")) {
                        // 当通话页面存在时才发送事件
                        if (ActivityUtils.isActivityExistsInStack(TCVideoCallActivity.class) ||
                                ActivityUtils.isActivityExistsInStack(TCAudioCallActivity.class)) {
                            // The low-balance text posts code 48 only while a video or audio call
                            // activity is somewhere in the stack. Otherwise the text is ignored
                            // here.
                            LogUtils.e("发送余额不足提示");
                            EventBus.getDefault().post(new EventMessage(48));
                        }
                    }
                } else if (v2TIMMessage.getSender().equals("fullSiteMsg")) {
                    // 全站通知消息
                    // 弹幕通知等全局消息
                    if (v2TIMMessage.getCustomElem() != null) {
                        // Empty data returns before parsing, which also skips the refresh post at
                        // the end.
                        String data = new String(v2TIMMessage.getCustomElem().getData());
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        // Any exception during parsing or dispatch is caught, logged and ends the
                        // callback. That includes getKey on a null parse result.
                        try {
                            LogUtils.e("NotifyBarrageMessage:" + data);
                            NotifyBarrageMessage notifyBarrageMessage = GsonUtils.fromJson(data, NotifyBarrageMessage.class);
                            // Keys are matched in order. "family_gift" posts code 143 and returns.
                            // The two recruit keys go to ChatManagerKit and return. Anything else
                            // is queued in NotifyBarrageHelper and is the only case that reaches
                            // the log and the refresh check below.
                            if ("family_gift".equals(notifyBarrageMessage.getKey())) {
                                // 家族礼物
                                EventBus.getDefault().post(new EventMessage(143, notifyBarrageMessage));
                                return;
                            }
                            // 家族招募消息
                            if ("recruit_create".equals(notifyBarrageMessage.getKey()) || "recruit_accept".equals(notifyBarrageMessage.getKey())) {
                                ChatManagerKit.postFamilyRecruitMsg(notifyBarrageMessage);
                                return;
                            }
                            // 其他弹幕通知交给通知帮助类处理
                            NotifyBarrageHelper.Companion.getInstance().enqueue(notifyBarrageMessage);
                        } catch (Exception e) {
                            LogUtils.e("NotifyBarrageMessage解析异常");
                            return;
                        }
                        LogUtils.e("通知~" + data);
                    }
                } else if (v2TIMMessage.getSender().equals("-6")) {
                    if (v2TIMMessage.getCustomElem() != null) {
                        // Sender "-6" parses the tip the same way as sender "-1" and posts code 79
                        // carrying the whole tip object.
                        String data = new String(v2TIMMessage.getCustomElem().getData());
                        TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                        if (tipCustomMessage == null) {
                            return;
                        }
                        EventBus.getDefault().post(new EventMessage(79, tipCustomMessage));
                    }
                } else if (v2TIMMessage.getSender().equals("-8")) {
                    // 特殊通知消息
                    if (v2TIMMessage.getCustomElem() != null) {
                        String data = new String(v2TIMMessage.getCustomElem().getData());
                        TipCustomMessage tipCustomMessage = new Gson().fromJson(data, TipCustomMessage.class);
                        if (tipCustomMessage == null) {
                            return;
                        }
                        // Type 15 shows the task reward only when the message has no local custom
                        // data and vibrateReady is true. Storing the raw data as local custom data
                        // afterwards makes the empty check fail if the same message comes back.
                        if (tipCustomMessage.getCustomType() == 15 && TextUtils.isEmpty(v2TIMMessage.getLocalCustomData())
                                && MessageNotifyHelper.vibrateReady) {
                            // 任务奖励弹窗，处理后写入本地数据防止重复弹出
                            LogUtils.e("tipCustomMessage.getExpand():" + tipCustomMessage.getExpand());
                            // The tip's expand string holds the task JSON. The reward name is
                            // passed twice, as the reward text and as the diamond text.
                            TaskResponse.OpadTasks opadTasks = GsonUtils.fromJson(tipCustomMessage.getExpand(), TaskResponse.OpadTasks.class);
                            showDefaultTaskReward(opadTasks.getTaskName(), opadTasks.getRewardName(), opadTasks.getRewardName(), opadTasks.getTaskId());
                            v2TIMMessage.setLocalCustomData(data);
                        } else if (tipCustomMessage.getCustomType() == 27) {
                            // Type 27 posts a sticky code 102, so a later subscriber still
                            // receives it.
                            EventBus.getDefault().postSticky(new EventMessage(102));
                        }
                    }
                } else if (v2TIMMessage.getSender().equals("-10")) {
                    // 系统事件消息
                    // 处理充值、游戏、拼团等各类系统事件
                    if (v2TIMMessage.getCustomElem() != null) {
                        // The whole SystemEventMessage comes from the custom element. Its
                        // eventData string is parsed again per type below.
                        String data = new String(v2TIMMessage.getCustomElem().getData());
                        SystemEventMessage systemEventMessage = GsonUtils.fromJson(data, SystemEventMessage.class);
                        SystemEventDataBean systemEventDataBean = null;
                        // time holds the boolean "isUsed" from the cloud custom data JSON, false
                        // when the key is absent. Types 2 and 9 use it to skip repeats.
                        boolean time = false;
                        // Both reads share one try. A failure in either leaves systemEventDataBean
                        // null, and the method then returns without the refresh post.
                        try {
                            time = JsonUtils.getBoolean(v2TIMMessage.getCloudCustomData(), "isUsed", false);
                            systemEventDataBean = GsonUtils.fromJson(systemEventMessage.getEventData(), SystemEventDataBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Every event type needs eventData to parse as a SystemEventDataBean, even
                        // types that later parse it as another class.
                        if (systemEventDataBean == null) {
                            return;
                        }
                        // 根据不同事件类型进行处理
                        if (systemEventMessage.getEventType() == 2) {
                            // 提示消息
                            if (time) {
                                // 防止重复处理
                                return;
                            }
                            // Types 2 and 9 call setUsed(true), serialise the whole
                            // SystemEventMessage into the cloud custom data and save it. A
                            // delivery whose cloud data already carries isUsed true returns before
                            // this.
                            systemEventMessage.setUsed(true);
                            v2TIMMessage.setCloudCustomData(GsonUtils.toJson(systemEventMessage));
                            C2CChatManagerKit.getInstance().modifyNoUserMessage(v2TIMMessage);
                            // The tip dialog text comes from the generic data bean's content
                            // field.
                            showTipMessage(systemEventDataBean.getContent());
                        } else if (systemEventMessage.getEventType() == 1) {
                            // Type 1 forwards the event ID with code 120. Types 3, 8 and 10 post
                            // codes 122, 145 and 152 with no payload.
                            EventBus.getDefault().post(new EventMessage(120, systemEventDataBean.getEventId()));
                        } else if (systemEventMessage.getEventType() == 3) {
                            EventBus.getDefault().post(new EventMessage(122));
                        } else if (systemEventMessage.getEventType() == 8)
                        {
                            EventBus.getDefault().post(new EventMessage(145));
                        } else if (systemEventMessage.getEventType() == 9) {
                            // 保存聊天限制充值配置
                            if (time) {
                                // 防止重复处理
                                return;
                            }
                            systemEventMessage.setUsed(true);
                            v2TIMMessage.setCloudCustomData(GsonUtils.toJson(systemEventMessage));
                            C2CChatManagerKit.getInstance().modifyNoUserMessage(v2TIMMessage);
                            String eventData = systemEventMessage.getEventData();
                            // The raw eventData is cached under a key that embeds the current user
                            // ID, so each account keeps its own chat-limit recharge config.
                            CacheStore.getInstance().putString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), eventData);
                        } else if (systemEventMessage.getEventType() == 10)
                        {
                            EventBus.getDefault().post(new EventMessage(152));
                        } else if (systemEventMessage.getEventType() == 11)
                        {
                            // Type 11 posts code 156 with eventData parsed as an
                            // AffinityRelationRecord.
                            AffinityRelationRecord affinityRelationRecord = GsonUtils.fromJson(systemEventMessage.getEventData(), AffinityRelationRecord.class);
                            EventBus.getDefault().post(new EventMessage(156, affinityRelationRecord));
                        } else if (systemEventMessage.getEventType() == 18) // 名人堂
                        {
                            HallOfFameData hallOfFameData = GsonUtils.fromJson(systemEventMessage.getEventData(), HallOfFameData.class);

                            // Data and visibility are stored on HallOfFameHolder before code 182
                            // is posted, so subscribers can read the holder when the event
                            // arrives.
                            HallOfFameHolder.INSTANCE.setHallOfFameData(hallOfFameData);
                            HallOfFameHolder.INSTANCE.setHallOfFameVisible(true);
                            EventBus.getDefault().post(new EventMessage(182));
                        } else if (systemEventMessage.getEventType() == 17) // 拼团活动
                        {
                            GroupBuyData groupBuyData = GsonUtils.fromJson(systemEventMessage.getEventData(), GroupBuyData.class);
                            // The group-buy data is stored on the holder even when it has already
                            // expired. An expire time at or before now then returns before any
                            // display. For example, expireTime 1000 with a clock of 2000 stores
                            // the data but shows nothing.
                            GroupBuyHolder.INSTANCE.setGroupBuyData(groupBuyData);
                            if (groupBuyData.getExpireTime() <= System.currentTimeMillis())
                                return;
                            // When showDialog is true the activity is marked active and code 183
                            // is posted. Otherwise it is marked visible and a float ball is shown
                            // on the top activity if one exists.
                            if (groupBuyData.getShowDialog()) {
                                GroupBuyHolder.INSTANCE.setGroupBuyActive(true);
                                EventBus.getDefault().post(new EventMessage(183));
                            } else {
                                GroupBuyHolder.INSTANCE.setGroupBuyVisible(true);
                                Activity activity = ActivityUtils.getTopActivity();
                                if (activity != null) {
                                    GroupBuyFloatManager.INSTANCE.showFloatBall(activity);
                                }
                            }
                        } else if (systemEventMessage.getEventType() == 19) // 配置化充值弹窗
                        {
                            CloudCustomDataBean customDataBean = null;
                            if (!StringUtils.isEmpty(v2TIMMessage.getCloudCustomData())) {
                                customDataBean = GsonUtils.fromJson(v2TIMMessage.getCloudCustomData(), CloudCustomDataBean.class);
                            }
                            // Marking happens before the config is handled, so a message whose
                            // config fails to parse is still marked and not handled again.
                            if (customDataBean == null || !customDataBean.isState()) {
                                CloudCustomDataBean newBean = new CloudCustomDataBean();
                                newBean.setState(true);
                                v2TIMMessage.setCloudCustomData(GsonUtils.toJson(newBean));
                                C2CChatManagerKit.getInstance().modifyNoUserMessage(v2TIMMessage);
                                ConfigPayCache.INSTANCE.setConfigJson(systemEventMessage.getEventData());
                                // When the cached config cannot be parsed, code 187 is posted and
                                // any float ball is removed. Otherwise the keyboard is hidden,
                                // code 186 is posted and the dialog follows.
                                if (ConfigPayCache.INSTANCE.parseCachedConfig() == null) {
                                    EventBus.getDefault().post(new EventMessage(187));
                                    ConfigPayFloatBallManager.INSTANCE.removeFloatBall();
                                } else {
                                    Activity topActivity = ActivityUtils.getTopActivity();
                                    // When the top activity is not an AppCompatActivity, the
                                    // config stays cached but no dialog is scheduled.
                                    if (topActivity instanceof AppCompatActivity) {
                                        // Without a focused view, the decor view supplies the
                                        // window token for hiding the keyboard and the view to
                                        // post the delayed show on.
                                        View currentFocus = topActivity.getCurrentFocus();
                                        if (currentFocus == null) {
                                            currentFocus = topActivity.getWindow().getDecorView();
                                        }
                                        InputMethodManager imm = (InputMethodManager) topActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        if (imm != null) {
                                            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                                        }
                                        EventBus.getDefault().post(new EventMessage(186));
                                        // The dialog is shown 100 ms after the keyboard hide.
                                        // showConfigPayDialog then checks the top activity again,
                                        // since it may have changed during the delay.
                                        currentFocus.postDelayed(() -> showConfigPayDialog(systemEventMessage), 100);
                                    }
                                }
                            }
                        } else if (systemEventMessage.getEventType() == 21) // 魅力等级提升
                        {
                            CloudCustomDataBean customDataBean = null;
                            if (!StringUtils.isEmpty(v2TIMMessage.getCloudCustomData())) {
                                customDataBean = GsonUtils.fromJson(v2TIMMessage.getCloudCustomData(), CloudCustomDataBean.class);
                            }
                            if (customDataBean == null || !customDataBean.isState()) {
                                CloudCustomDataBean newBean = new CloudCustomDataBean();
                                newBean.setState(true);
                                v2TIMMessage.setCloudCustomData(GsonUtils.toJson(newBean));
                                C2CChatManagerKit.getInstance().modifyNoUserMessage(v2TIMMessage);
                                // The message is marked handled for every user, but only users for
                                // whom isMan() is false store the level-up in CharmLevelHolder and
                                // receive code 191.
                                if (!UserInfo.getInstance().isMan()) {
                                    CharmLevelUpData charmLevelUpData = GsonUtils.fromJson(systemEventMessage.getEventData(), CharmLevelUpData.class);
                                    CharmLevelHolder.INSTANCE.setCharmLevelUpData(charmLevelUpData);
                                    EventBus.getDefault().post(new EventMessage(191, charmLevelUpData));
                                    FileLogger.logDebug("charmLevelUpData:", systemEventMessage.getEventData());
                                }
                            }
                        } else if (systemEventMessage.getEventType() == 14) {
                            //跳转小游戏
                            boolean isChatPage = false;

                            // 遍历所有活动页面
                            for (Activity activity : ActivityUtils.getActivityList()) {
                                // The whole activity stack is scanned, so a chat screen below
                                // another page still counts. This is the same exact-class test
                                // isChatPageOpen performs.
                                if (activity.getClass() == ChatActivity.class ||
                                        activity.getClass() == GroupChatActivity.class) {
                                    isChatPage = true;
                                    break;
                                }
                            }

                            CreateGamePlayerDTO gamePlayerDTO = GsonUtils.fromJson(systemEventMessage.getEventData(), CreateGamePlayerDTO.class);
                            // Type 14 neither marks the message nor checks the game's end time,
                            // unlike type 22. It launches only when a chat screen exists, the data
                            // parsed and a top activity is present.
                            if (isChatPage && gamePlayerDTO != null && ActivityUtils.getTopActivity() != null) {
                                GameWebActivity.Companion.start(ActivityUtils.getTopActivity(), gamePlayerDTO.getToAccount(),
                                        gamePlayerDTO.getGameurl(), gamePlayerDTO.getGameId(),
                                        String.valueOf(gamePlayerDTO.getSameGender()));
                            }
                        } else if (systemEventMessage.getEventType() == 22) {
                            // Type 22 marks the message once through the state flag. An expired
                            // game or a missing top activity leaves the message marked, but
                            // nothing opens.
                            FileLogger.logDebug("miniGame", "前台 v2TIMMessage.getMsgID():" + v2TIMMessage.getMsgID());
                            CloudCustomDataBean customDataBean = null;
                            if (!StringUtils.isEmpty(v2TIMMessage.getCloudCustomData())) {
                                customDataBean = GsonUtils.fromJson(v2TIMMessage.getCloudCustomData(), CloudCustomDataBean.class);
                            }
                            if (customDataBean == null || !customDataBean.isState()) {
                                //处理消息
                                CloudCustomDataBean newBean = new CloudCustomDataBean();
                                newBean.setState(true);
                                v2TIMMessage.setCloudCustomData(GsonUtils.toJson(newBean));
                                C2CChatManagerKit.getInstance().modifyNoUserMessage(v2TIMMessage);
                                CreateGamePlayerDTO gamePlayerDTO = GsonUtils.fromJson(systemEventMessage.getEventData(), CreateGamePlayerDTO.class);
                                if (gamePlayerDTO != null && !checkGameDtoExpired(gamePlayerDTO)
                                        && ActivityUtils.getTopActivity() != null) {
                                    String mToAccount = gamePlayerDTO.getToAccount();
                                    String gameId = gamePlayerDTO.getGameId();
                                    String mGameUrl = gamePlayerDTO.getGameurl();

                                    // After the game page starts, WebActivity pages whose URL
                                    // contains billiardsPK are finished 300 ms later on the main
                                    // thread.
                                    GameWebActivity.Companion.start(ActivityUtils.getTopActivity(), mToAccount, mGameUrl, gameId, String.valueOf(gamePlayerDTO.getSameGender()));
                                    // 300毫秒后关闭 billiardsPK 网页
                                    scheduleBilliardsPkCheck();
                                }
                            }
                        } else if (systemEventMessage.getEventType() == 12) // 恋爱日记更新
                        {
                            try {
                                // Type 12 acts only when eventData has a fromUserId field. The raw
                                // data is stored per sender in the current user's preference file,
                                // and the parsed object's string form is posted as code 157. JSON
                                // errors are swallowed.
                                JSONObject object = new JSONObject(systemEventMessage.getEventData());
                                if (object.has("fromUserId")) {
                                    String fromUserId = object.getString("fromUserId");
                                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_up_love_diary_" + fromUserId, systemEventMessage.getEventData());
                                    EventBus.getDefault().post(new EventMessage(157, object.toString()));
                                }
                            } catch (JSONException e) {
                            }
                        } else if (systemEventMessage.getEventType() == 13)
                        {
                            // Type 13 forwards the raw eventData string with code 158.
                            EventBus.getDefault().post(new EventMessage(158, systemEventMessage.getEventData()));
                        } else {
                            // Event types without a branch above do nothing and go on to the
                            // refresh check.
                            systemEventMessage.getEventType();
                        }
                    }
                }
            }
            // 如果不在免刷新列表中，通知Fragment更新会话列表
            if (!ChatConfigProvider.isNotNeedRefreshMessage(v2TIMMessage.getSender())) {
                // Senders for which ChatConfigProvider.isNotNeedRefreshMessage is true are
                // excluded. Every other message that reaches this point posts code 2. Branches
                // that returned earlier never get here.
                EventBus.getDefault().post(new EventMessage(2));
            }
        }
    };

    /**
     * 从JSON数据解析游戏信息并启动游戏页面。
     * <p>
     * 流程：
     * 1. 检查是否在聊天页面
     * 2. 解析游戏JSON数据
     * 3. 验证游戏是否过期
     * 4. 打开游戏Web页面
     *
     * @param jsonData 游戏数据JSON字符串
     * @param context 上下文
     */
    public static void launchGameFromJson(String jsonData, Context context) {
        // 验证参数
        if (TextUtils.isEmpty(jsonData) || context == null) {
            // Unlike handleGameMessage, this path marks no message and closes no billiardsPK
            // pages. It does require a chat activity somewhere in the stack.
            return;
        }

        // 检查是否在聊天页面
        if (!isChatPageOpen()) {
            return;
        }

        // 解析游戏DTO
        CreateGamePlayerDTO gamePlayerDTO = GsonUtils.fromJson(jsonData, CreateGamePlayerDTO.class);
        // A JSON string that parses to null ends the launch silently.
        if (gamePlayerDTO == null) {
            return;
        }

        // 检查是否过期
        if (isGameExpired(gamePlayerDTO)) {
            // Expiry uses isGameExpired, so a game with no end time or a non-positive one always
            // launches.
            return;
        }

        // 打开游戏页面
        openGameWeb(context, gamePlayerDTO);
    }

    /**
     * 处理游戏消息。
     * <p>
     * 流程：
     * 1. 标记消息已处理（防止重复）
     * 2. 解析游戏数据
     * 3. 验证游戏有效性
     * 4. 打开游戏页面
     * 5. 关闭 billiardsPK 网页
     *
     * @param msg 消息对象
     * @param jsonData 游戏JSON数据
     * @param context 上下文
     */
    public static void handleGameMessage(V2TIMMessage msg, String jsonData, Context context) {
        // 验证参数
        if (msg == null || TextUtils.isEmpty(jsonData) || context == null) {
            // Marking happens before parsing and the expiry check. A message with unparsable or
            // expired data is therefore still marked and is skipped on later calls.
            return;
        }

        // 标记已处理
        if (!markMessageHandled(msg)) {
            // false means the message was already marked, so a repeated delivery opens no second
            // game page.
            return;
        }

        // 解析游戏DTO
        CreateGamePlayerDTO gamePlayerDTO = GsonUtils.fromJson(jsonData, CreateGamePlayerDTO.class);
        if (gamePlayerDTO == null) {
            return;
        }

        // 检查是否过期
        if (isGameExpired(gamePlayerDTO)) {
            return;
        }

        // 打开游戏页面
        openGameWeb(context, gamePlayerDTO);

        // 关闭 billiardsPK 网页
        postBilliardsPkClose();
    }

    /**
     * 检查是否在聊天页面
     *
     * @return 是否在聊天页面
     */
    public static boolean isChatPageOpen() {
        // Exact class comparison is used, so subclasses of the two chat activities do not count.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.getClass() == ChatActivity.class ||
                activity.getClass() == GroupChatActivity.class) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查游戏是否过期
     *
     * @param gamePlayerDTO 游戏DTO
     * @return 是否过期
     */
    public static boolean isGameExpired(CreateGamePlayerDTO gamePlayerDTO) {
        // A null or non-positive endTime means the game never expires. Example: endTime 1000 with
        // the clock at 2000 is expired, endTime equal to now is expired, and endTime 0 is not.
        Long endTime = gamePlayerDTO.getEndTime();
        return endTime != null && endTime > 0 && endTime <= System.currentTimeMillis();
    }

    /**
     * Every WebActivity in the stack that is not already finishing and whose URL contains
     * "billiardsPK" is finished. All other activities are left alone.
     */
    public static void closeBilliardsPkWebs() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof WebActivity) {
                if (activity.isFinishing()) {
                    continue;
                }
                String url = ((WebActivity) activity).getUrl();
                if (!TextUtils.isEmpty(url) && url.contains("billiardsPK")) {
                    activity.finish();
                }
            }
        }
    }

    /** 页面仍存活时显示弹窗 */
    public static void showDialogIfAlive(Activity activity, FateMatchVideoEndDialog dialog) {
        // The activity is checked again at show time, because showDialogOnActivity runs this later
        // on the UI thread, when the activity may already be closing.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.showDialog();
        }
    }

    /** 登录失效：清除用户信息并跳转启动页 */
    public static void redirectToSplash(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application context start
        // SplashActivity.
        AppLogger.log("登录失效logout=================");
        UserInfo.getInstance().resetUserInfo();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 检查消息是否已处理（防重复处理），未处理时标记为已处理
     *
     * @param msg 消息对象
     * @return true表示未处理，false表示已处理
     */
    public static boolean markMessageHandled(V2TIMMessage msg) {
        // Returns true only when the caller should proceed: the message had no state flag set, and
        // has now been marked and saved. A second call on the same message object returns false.
        // Any earlier cloud custom data is replaced, not merged.
        CloudCustomDataBean customDataBean = null;

        if (!StringUtils.isEmpty(msg.getCloudCustomData())) {
            customDataBean = GsonUtils.fromJson(msg.getCloudCustomData(), CloudCustomDataBean.class);
        }

        if (customDataBean != null && customDataBean.isState()) {
            return false;
        }
        CloudCustomDataBean newBean = new CloudCustomDataBean();
        newBean.setState(true);
        msg.setCloudCustomData(GsonUtils.toJson(newBean));
        C2CChatManagerKit.getInstance().modifyNoUserMessage(msg);
        return true;
    }

    /** 首页交给PopManager排队显示，其他页面在UI线程直接显示 */
    public static void showDialogOnActivity(Activity activity, FateMatchVideoEndDialog dialog) {
        // On the home screen the dialog joins PopManager's queue instead of showing directly.
        // Elsewhere the show is posted to the UI thread, so this can be called from a background
        // thread.
        if (activity instanceof HomeActivity) {
            PopManager.Companion.getInstance().addPop("HomeActivity", dialog);
            return;
        }
        activity.runOnUiThread(() -> showDialogIfAlive(activity, dialog));
    }

    /**
     * confId -1 means no conf ID. requestCode, interfaceType and the "userTaskObtainRewardVo"
     * request key are passed to the dialog unchanged.
     */
    public static void showTaskRewardDialog(String taskName, String rewardName, String rewardDiamond, String taskId, int confId, int requestCode, int interfaceType) {
        // The method returns at once when there is no top activity.
        if (ActivityUtils.getTopActivity() == null) return;
        Activity topActivity = ActivityUtils.getTopActivity();
        if(topActivity==null&&ActivityUtils.getActivityList()!=null&&!ActivityUtils.getActivityList().isEmpty()){
           topActivity = ActivityUtils.getActivityList().get(0);
        }
        // Only an AppCompatActivity top is used, because the dialog binds to that lifecycle.
        // Screens whose simple class name contains TaskDayActivity, H5PayActivity or
        // ToygerActivity get no popup, and the reward is not shown later.
        if (topActivity != null && topActivity instanceof AppCompatActivity) {
            // 任务、支付和认证页面不弹出
            String classSimpleName = topActivity.getClass().getSimpleName();
            if (!classSimpleName.contains("TaskDayActivity") && !classSimpleName.contains("H5PayActivity")
                    && !classSimpleName.contains("ToygerActivity")) {
                FateMatchVideoEndDialog fateMatchVideoEndDialog = new FateMatchVideoEndDialog(topActivity);
                fateMatchVideoEndDialog.setRedContent(rewardName);
                fateMatchVideoEndDialog.setRedTitle(taskName);
                fateMatchVideoEndDialog.setRedDiamond(rewardDiamond);
                fateMatchVideoEndDialog.setRequestCode(requestCode);
                fateMatchVideoEndDialog.setInterfaceType(interfaceType);
                fateMatchVideoEndDialog.setRequestKey("userTaskObtainRewardVo");
                // The request map always holds taskId. confId is added only when it is not -1, so
                // showDefaultTaskReward sends taskId alone.
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("taskId", taskId);
                if (confId!=-1) {
                    arrayMap.put("confId", confId);
                }
                fateMatchVideoEndDialog.setArrayMap(arrayMap);
                // Priority 300 is the value PopManager receives when this dialog is queued on the
                // home screen. The config-pay fragment uses 950.
                fateMatchVideoEndDialog.setPriority(300);
                fateMatchVideoEndDialog.bindLifecycle((AppCompatActivity) topActivity);
                // 显示弹窗
                showDialogOnActivity(topActivity, fateMatchVideoEndDialog);
            }
        }
    }

    /** 显示提示弹窗，发群红包页面时延迟1秒 */
    public static void showTipMessageDialog(String content) {
        // The delay is 1 second when the top activity is SendGroupRedPackageActivity and 0
        // otherwise. The background step does nothing, and onSuccess shows the dialog on whichever
        // activity is on top once it runs.
        int delay = ActivityUtils.getTopActivity() instanceof SendGroupRedPackageActivity ? 1 : 0;
        ThreadUtils.executeWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), content);
            }
        }, delay, TimeUnit.SECONDS);
    }

    /**
     * 打开游戏Web页面
     *
     * @param context 上下文
     * @param gamePlayerDTO 游戏DTO
     */
    public static void openGameWeb(Context context, CreateGamePlayerDTO gamePlayerDTO) {
        // sameGender is passed to the game page as its string form.
        GameWebActivity.Companion.start(context, gamePlayerDTO.getToAccount(),
                gamePlayerDTO.getGameurl(), gamePlayerDTO.getGameId(),
                String.valueOf(gamePlayerDTO.getSameGender()));
    }

    /**
     * Only delegates to postBilliardsPkClose, so the close still happens 300 ms later.
     */
    public static void scheduleBilliardsPkCheck() {
        postBilliardsPkClose();
    }

    /**
     * Same rule as isGameExpired: a missing or non-positive end time never counts as expired.
     */
    public static boolean checkGameDtoExpired(CreateGamePlayerDTO gamePlayerDTO) {
        return isGameExpired(gamePlayerDTO);
    }

    /**
     * Delegates to showTipMessageDialog, including its 1-second delay on the group red-package
     * page.
     */
    public static void showTipMessage(String content) {
        showTipMessageDialog(content);

    }

    public static void postBilliardsPkClose() {
        // A main-looper Handler runs the close on the UI thread 300 ms after posting, whatever
        // thread the caller is on.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            closeBilliardsPkWebs();
        }, 300);
    }

    /**
     * Fixed arguments for the default reward: confId -1 (no conf ID), request code 186 and
     * interface type 1.
     */
    public static void showDefaultTaskReward(String taskName, String rewardName, String rewardDiamond, String taskId) {
        showTaskRewardDialog(taskName, rewardName, rewardDiamond, taskId, -1, 186, 1);
    }

}
