/*
 * Decides whether an incoming IM message should raise an in-app banner, a sound or a vibration,
 * and shows or closes those banners and an incoming-call popup. handleNewMessage is the entry
 * point. It registers the helper as a lifecycle observer and runs vibrateIfDue, which leads to
 * playAlerts. It then sends the message through a chain of filters (user setting,
 * shouldSuppressCustom, isExcludedActivity, isIgnoredSender, isGroupMessageIgnored,
 * shouldBlockByCloseNum, message age and call-popup checks) before it shows a MessageNotifyDialog.
 * The notifyReady flag and the countdown started in scheduleDialogDismiss limit how often banners
 * appear, while shouldSuppressCustom can also open or close callNotifyDialog for call signals.
 * When an observed activity is destroyed, onDestroy clears the singleton, so the next getInstance
 * call builds a fresh helper.
 */
package com.zy.gamapp.helper;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bcm.hiface.R;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.tencent.qcloud.tim.uikit.utils.RecordStateUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.dialogs.CallNotifyDialog;
import com.zy.gamapp.dialogs.MessageNotifyDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.ChatSquareActivity;
import com.zy.gamapp.ui.chat.conversation.SearchActivity;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.ui.dynamic.DynamicPublishActivity;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.gamapp.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.editprofile.NewEditProfileActivity;
import com.zy.gamapp.ui.home.editprofile.VoiceSignatureActivity;
import com.zy.gamapp.ui.mine.certification.VerifiedActivity;
import com.zy.gamapp.ui.mine.setting.BeautySettingActivity;
import com.zy.gamapp.ui.mine.setting.TencentBeautySettingActivity;
import com.zy.gamapp.ui.mine.vip.BuyVipActivity;
import com.zy.gamapp.ui.mine.web.GameWebActivity;
import com.zy.gamapp.ui.lantaren.TalkLiveRoomActivity;
import com.zy.gamlib.web.WebActivity;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import family.FamilyManager2;
import com.lxj.xpopup.interfaces.SimpleCallback;
import ui.EventMessage;

import org.json.JSONObject;

/**
 * Implements LifecycleObserver only so that onDestroy is bound to ON_DESTROY of each
 * AppCompatActivity passed to handleNewMessage; all other state sits in public fields that any
 * caller can read or change directly.
 */
public class MessageNotifyHelper implements LifecycleObserver {
    /**
     * Global banner switch read by handleNewMessage; even when it is false, a banner still appears
     * if ChatActivity is on top, or if LiveConstants.isInLive is true and isShowing is false.
     */
    public static boolean inAppNotifyEnabled = true;
    /**
     * Activity that banners and the call popup attach to; handleNewMessage sets it only while
     * notifyReady is true, showCallNotify falls back to the top activity when it is null, and
     * onDestroy clears it.
     */
    public   Activity currentActivity;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * helper to another thread.
     */
    public  static volatile MessageNotifyHelper instance = null;
    public final int maxNotifyCount = 3;
    /**
     * Banners shown and not yet removed; handleNewMessage removes the head before adding a new one
     * and the dismiss timer removes its own dialog, so under these methods the list holds at most
     * one entry.
     */
    public LinkedList<MessageNotifyDialog> notifyDialogs = new LinkedList<>();
    /**
     * Tag of the running banner countdown, built as "notify_show" plus the sender user ID; it is
     * replaced on each new banner so that only the latest countdown stays active.
     */
    public String notifyTimerTag = "";
    /**
     * Gate for new banners: cleared just before a banner is shown, then driven by the ticks of the
     * banner timer and set back to true when the timer ends.
     */
    public boolean notifyReady = true;
    /**
     * Message ID of the last call signal handled in shouldSuppressCustom; handleNewMessage reaches
     * that method twice for the same message (once through playAlerts, once directly), and this ID
     * keeps the popup from being handled twice.
     */
    public String lastCallMsgId = "";
    /**
     * inviteID of the call that opened the popup; later signals with the same inviteID and
     * actionType 2, 4 or 5 close it.
     */
    public String lastInviteId = "";

    /**
     * elapsedRealtime value of the last alert run; this clock counts from boot and ignores
     * wall-clock changes, so the throttle in vibrateIfDue is not upset by time or zone changes.
     */
    public long lastVibrateTime = 0;
    /**
     * Static and false at start: the first playAlerts call only starts the "message_vibrate" timer
     * and returns, and alerts play only after that timer ends and sets this to true.
     */
    public static boolean vibrateReady = false;

    /**
     * Throttles alerts to one run per 1000 ms: with calls at 5000, 5800 and 6100 ms, only 5000 and
     * 6100 run (6100 − 5000 = 1100 > 1000); the dropped call at 5800 does not move
     * lastVibrateTime.
     */
    public final void vibrateIfDue(V2TIMMessage mes) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastVibrateTime > 1000) { // 1 秒内最多提醒一次
            playAlerts(mes);
            lastVibrateTime = currentTime;
        }
    }
    /**
     * Plays the message sound and a short vibration after a sequence of early returns; exceptions
     * from any step are printed and swallowed so the caller continues.
     */
    public final void playAlerts(V2TIMMessage mes) {
        try {

            // Until the timer below has ended once, each call re-adds the timer and returns, so
            // messages that arrive right after start make no sound or vibration.
            if(!vibrateReady){
                TimerDispatchHelper.getInstance().addTimer("message_vibrate",10, new TimerDispatchHelper.OnTimerDispatchListener() {
                    @Override
                    public void onExecution(String tag, int countDown) {

                    }

                    @Override
                    public void onTimeEnd(String tag) {
                        vibrateReady = true;
                    }
                });
              return;
            }
            // No alert when CallConfig.isChatNowUser holds the same user ID as this message.
            if (!StringUtils.isEmpty(CallConfig.isChatNowUser) && CallConfig.isChatNowUser.equals(mes.getUserID()))
                return;
            // Calls, voice recording, a talk live room, and being in or showing a live stream each
            // silence alerts.
            if (CallConfig.isCalling || CallConfig.isToAnswer) return;
            if (RecordStateUtils.currentRecording) return;
            if (Router.INSTANCE.isJoinTalkLiveRoom())
                return;
            if (LiveConstants.isShowing || LiveConstants.isInLive)
                return;
            // Besides filtering, this call can open or close the call popup and records
            // lastCallMsgId, so alert handling also drives call-popup handling.
            if(shouldSuppressCustom(mes))return;
            if (isSystemOrSelfSender(mes)){
                return;
            }

            //本次通知按关拒数被拦截了，不播放
            if(shouldBlockByCloseNum(mes, 2f)) return;
            //是否IM声音通知
            boolean isOpenBeep= SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_notify_beep",true);

            // A non-empty group ID marks a group message; group sounds also depend on the family
            // disturb flag read next.
            boolean isGroup=!TextUtils.isEmpty(mes.getGroupID());
            boolean fm= FamilyManager2.isDisturbEnabled();
            // Private messages from others beep whenever the beep setting is on; the group branch
            // below needs the disturb flag to be off, and the two conditions exclude each other,
            // so at most one sound plays per call.
            if (isOpenBeep && !mes.getSender().equals(UserInfo.getInstance().getUserId()) && !isGroup)
                ChatSoundPlayerHelper.getInstance().play(ChatSoundPlayerHelper.RingerTypeEnum.MESSAGE_NOTIFY);
            if(isOpenBeep&&isGroup&&!fm&&!mes.getSender().equals(UserInfo.getInstance().getUserId()))
                ChatSoundPlayerHelper.getInstance().play(ChatSoundPlayerHelper.RingerTypeEnum.MESSAGE_NOTIFY);
            //是否IM震动通知
            boolean isOpenVibration=SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_message_vibration",true);
            // Vibration has its own per-user setting (default on) and, unlike the sound, ignores
            // group membership and the disturb flag; it lasts 100 ms.
            if (isOpenVibration)
                if (!mes.getSender().equals(UserInfo.getInstance().getUserId()))
                    VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Current incoming-call popup; showCallNotify replaces it, dismissCallNotify closes it,
     * onDestroy drops it, and isShow checks on it block both new call popups and new banners.
     */
    public CallNotifyDialog callNotifyDialog;

    /**
     * Private so that instances come only from getInstance.
     */
    private MessageNotifyHelper() {

    }

    /**
     * Closes the popup but keeps the reference; later isShow checks on the same object then report
     * it as not shown, which lets a new popup open.
     */
    public final void dismissCallNotify(){
        if (callNotifyDialog!=null){
            callNotifyDialog.dismiss();
        }
    }

    /**
     * Screens on which banners are never shown. WomenBeautySettingActivity is matched by simple
     * class name, so a class with that name in any package matches and its subclasses do not;
     * every other entry is an instanceof test that also matches subclasses.
     */
    public boolean isExcludedActivity(Activity topActivity){
        String className = topActivity.getClass().getSimpleName();
        return  topActivity instanceof TCVideoCallActivity ||
                topActivity instanceof TCAudioCallActivity||
                topActivity instanceof SearchActivity||
                topActivity instanceof TalkLiveRoomActivity||
                topActivity instanceof VideoDetailsActivity||
                topActivity instanceof NewEditProfileActivity||
                topActivity instanceof BuyVipActivity||
                className.equals("WomenBeautySettingActivity")||
                topActivity instanceof BeautySettingActivity||
                topActivity instanceof VoiceSignatureActivity||
                topActivity instanceof DynamicPublishActivity||
                topActivity instanceof VerifiedActivity||
                topActivity instanceof EasyPhotosActivity ||
                topActivity instanceof PreviewActivity||
                topActivity instanceof DynamicVideoDetailsActivity||
                topActivity instanceof ChatSquareActivity||
                topActivity instanceof GameWebActivity||
                topActivity instanceof WebActivity||
                topActivity instanceof TencentBeautySettingActivity;

    }
    /**
     * Returns true when a message must produce no banner or alert. A non-custom message is
     * suppressed only by the live-stream cloud-data rule; a custom message is suppressed unless
     * one of the rules below returns false first, so the order of the checks decides the result.
     */
    public boolean shouldSuppressCustom(V2TIMMessage mes) {
        int elemType = mes.getElemType();
        String cloudCustomData = mes.getCloudCustomData();
        // While in a live stream, a message with cloud data is suppressed when the parsed bean has
        // no showCloseNum, or when that value is at most showNotifyMinCloseNum: "3" against a
        // minimum of 5 is suppressed, "7" is not. A non-numeric value throws NumberFormatException
        // out to the caller's catch.
        if(!StringUtils.isEmpty(cloudCustomData)&&LiveConstants.isInLive) {
            CloudCustomDataBean cloudCustomDataBean = GsonUtils.fromJson(cloudCustomData, CloudCustomDataBean.class);
            if (cloudCustomDataBean != null && !StringUtils.isEmpty(cloudCustomDataBean.getShowCloseNum()) && Double.parseDouble(cloudCustomDataBean.getShowCloseNum()) <= cloudCustomDataBean.getShowNotifyMinCloseNum()
             ||cloudCustomDataBean != null && StringUtils.isEmpty(cloudCustomDataBean.getShowCloseNum()))
                return true;

        }
        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = mes.getCustomElem();
            // A custom element without data is suppressed.
            if(customElem.getData()==null)
                return true;
            // The payload is decoded with the platform default charset, and the checks that follow
            // are substring tests on the raw JSON text, not parsed fields.
            String str = new String(customElem.getData());
            // Gift and like payloads are checked first, so a payload that also contains dataType
            // or customType is still shown.
            if (str.contains("giftGifPath")) {
                return false;
            }
            if (str.contains("likeMessage")) {
                return false;
            }
            if (str.contains("dataType")) {
                // A payload with dataType is shown only when that value is 0.
                TipMessage tip = new Gson().fromJson(str, TipMessage.class);
                return tip.getDataType() != 0;
            }
            // Payloads that contain both momentId and userId are shown.
            if (str.contains("momentId") && str.contains("userId")) {
                return false;
            }

            // A JSON payload with isFree and text is suppressed, and because this runs before the
            // customType check, such a payload never reaches that table.
            if (str.startsWith("{") && str.endsWith("}")) {
                if (str.contains("isFree") && str.contains("text")) {
                    return true;
                }
            }
            if (str.startsWith("{") && str.endsWith("}")) {
                // customType table: 2, 4, 6, 16–19, 21 and 43 are shown, 20 is shown only when
                // someone else sent it, and 1, 3, 5, 7, 8, 9 and any other value are suppressed.
                // For example, 18 passes 16 <= 18 <= 19 and returns false. This block always
                // returns, so such payloads never reach the fate and call checks below.
                if (str.contains("customType") && str.contains("content")) {
                    TipCustomMessage tipMessage = GsonUtils.fromJson(str, TipCustomMessage.class);
                    if (tipMessage != null) {
                        if (tipMessage.getCustomType() == 1) {
                            return true;
                        } else if (tipMessage.getCustomType() == 2) {
                            return false;
                        } else if (tipMessage.getCustomType() == 3) {
                            return true;
                        } else if (tipMessage.getCustomType() == 4) {
                            return false;
                        } else if (tipMessage.getCustomType() == 5) {
                            return true;
                        } else if (tipMessage.getCustomType() == 6) {
                            return false;
                        } else if (tipMessage.getCustomType() == 7) {
                            return true;
                        } else if (tipMessage.getCustomType() == 8) {
                            return true;
                        } else if (tipMessage.getCustomType() == 9) {
                            return true;
                        } else if (16 <= tipMessage.getCustomType() && tipMessage.getCustomType() <= 19) {
                            return false;
                        } else if (tipMessage.getCustomType() == 20) {
                            // customType 20 is suppressed for the current user's own messages.
                            if (mes.getSender().equals(UserInfo.getInstance().getUserId())) {
                                return true;
                            } else {
                                return false;
                            }
                        } else if (tipMessage.getCustomType() == 21) {
                            return false;
                        } else if (tipMessage.getCustomType() == 43) {

                            return false;
                        } else
                            return true;
                    }
                    // When Gson yields no object for a customType payload, the message is shown.
                    return false;
                }
            }
            // A fate payload whose cloud data mentions msgReward is shown; this must run before
            // the next check, which suppresses other fate-and-text payloads.
            if (!StringUtils.isEmpty(cloudCustomData) && str.contains("fate") && cloudCustomData.contains("msgReward")) {
                return false;
            }
            if (str.startsWith("{") && str.endsWith("}") && str.contains("fate") && str.contains("text")) {
                return true;
            }
            // A call signal received while watching (isInLive or isShowing) but not broadcasting
            // (isLiving false), with a message ID not seen before, is handled here, and the block
            // always returns true, so call signals never produce a banner.
            if (!LiveConstants.isLiving && (LiveConstants.isInLive||LiveConstants.isShowing)
                    && !lastCallMsgId.equals(mes.getMsgID())
                    && str.startsWith("{") && str.endsWith("}") && str.contains("av_call") && str.contains("call_type")) {
                // The ID is stored before parsing, so a signal that fails to parse is still not
                // handled a second time.
                lastCallMsgId=mes.getMsgID();
                try {
                    JSONObject json = new JSONObject(str);
                    // getString throws when inviteID is missing; the empty catch then skips popup
                    // handling, and the method still returns true.
                    String inviteId = json.getString("inviteID");
                    MessageCustom custom = GsonUtils.fromJson(str, MessageCustom.class);
                    // While a popup is showing, another invite is ignored and lastInviteId keeps
                    // the first call's ID.
                    if(callNotifyDialog!=null&&callNotifyDialog.isShow()&&custom.actionType==1){
                        return true;
                    }
                    // actionType 1 opens the popup and records its inviteID; 2, 4 or 5 with a
                    // matching inviteID close it. For example, invite "A" with 1 shows, "A" with 4
                    // closes, and "B" with 4 changes nothing.
                    if (custom.actionType==1) {
                        showCallNotify(mes);
                        lastInviteId=inviteId;
                    }else if (!StringUtils.isEmpty(inviteId) && inviteId.equals(lastInviteId)){
                        if(custom.actionType==5||custom.actionType==4||custom.actionType==2){
                            dismissCallNotify();
                        }
                    }
                } catch (Exception e) {
                }
                return true;
            }

            // Same call handling while the user is in a talk live room; this block does not return
            // itself but falls through to the final return true, so the result is the same as
            // above.
            if (Router.INSTANCE.isJoinTalkLiveRoom() && !lastCallMsgId.equals(mes.getMsgID())
                    && str.startsWith("{") && str.endsWith("}") && str.contains("av_call") && str.contains("call_type")) {
                lastCallMsgId=mes.getMsgID();
                try {
                    JSONObject json = new JSONObject(str);
                    String inviteId = json.getString("inviteID");
                    MessageCustom custom = GsonUtils.fromJson(str, MessageCustom.class);
                    if(callNotifyDialog!=null&&callNotifyDialog.isShow()&&custom.actionType==1){
                        return true;
                    }
                    if (custom.actionType==1) {
                        showCallNotify(mes);
                        lastInviteId=inviteId;
                    }else if (!StringUtils.isEmpty(inviteId) && inviteId.equals(lastInviteId)){
                        if(custom.actionType==5||custom.actionType==4||custom.actionType==2){
                            dismissCallNotify();
                        }
                    }
                } catch (Exception e) {
                }
            }

            // Any other custom payload is suppressed.
            return true;
        }
        return false;
    }

    /**
     * Double-checked creation; after onDestroy clears instance, the next call builds a new helper
     * with fresh fields, while the static flags vibrateReady and inAppNotifyEnabled keep their
     * values.
     */
    public static MessageNotifyHelper getInstance() {
        if (instance == null) {
            synchronized (MessageNotifyHelper.class) {
                if (instance == null) {
                    instance = new MessageNotifyHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the incoming-call popup unless one is already showing. It attaches to currentActivity
     * or, when that is null, the top activity, lets touches pass through, ignores outside taps and
     * closes by itself after 28000 ms (28 s).
     */
    public final void showCallNotify(V2TIMMessage message) {
        LogUtils.e("showCallNotifyDialog=="+message.toString());
        if(callNotifyDialog!=null&&callNotifyDialog.isShow()) return;
        if (currentActivity == null)
            currentActivity = ActivityUtils.getTopActivity();
            // A new dialog is built on each call because isDestroyOnDismiss(true) destroys the
            // previous one when it is dismissed.
            callNotifyDialog = new CallNotifyDialog(currentActivity, message);
            new XPopup.Builder(currentActivity)
                    .hasShadowBg(false)
                    .animationDuration(200)
                    .moveUpToKeyboard(false)
                    .autoFocusEditText(false)
                    .isViewMode( true)
                    .isDestroyOnDismiss( true)
                    .dismissOnTouchOutside(false)
                    .isRequestFocus(false)
                    .autoOpenSoftInput(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    .isClickThrough(true)
                    .isTouchThrough(true)
                    .isLightStatusBar(true)
                    .offsetY(BarUtils.getStatusBarHeight())
                    .navigationBarColor(R.color.black)
                    .setPopupCallback(new SimpleCallback() {
                        // Forwards the back key: on HomeActivity it posts EventMessage(66) on the
                        // default EventBus, on other screens it calls the activity's own
                        // onBackPressed; returning true reports the key as handled.
                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            if (currentActivity instanceof HomeActivity)
                                EventBus.getDefault().post(new EventMessage(66));
                            else
                                currentActivity.onBackPressed();
                            return true;
                        }
                    })
                    .asCustom(callNotifyDialog)
                    .show().delayDismiss(28000);
    }

    /**
     * 当收到新的通知时调用
     *
     * @param mes 本次新增需要提醒的通知
     */
    public void handleNewMessage(Activity activity, V2TIMMessage mes) {
        // 处理新的提醒消息
        try {
            // Registers this helper on every AppCompatActivity passed in, before any early return,
            // so destroying any of them runs onDestroy and resets the singleton. LifecycleRegistry
            // ignores repeat registrations of the same observer.
            if (activity != null) {
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).getLifecycle().addObserver(this);
                }
            }

            // While broadcasting, there is neither alert nor banner.
            if (LiveConstants.isLiving) return;
            // Alerts run before the null checks, notifyReady and the banner filters, so sound and
            // vibration follow their own 1 s throttle and playAlerts' checks even when no banner
            // appears.
            vibrateIfDue(mes);
            if (activity == null || mes == null)
                return;
            // While a banner's countdown keeps notifyReady false, new messages get no banner and
            // are not queued for later.
            if (notifyReady) {
                currentActivity = activity;
                // Per-user banner setting, on by default.
                if(!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_notify",true))
                    return;
                if(shouldSuppressCustom(mes)) {
                    return;
                }
                if(isExcludedActivity(activity)) {
                    return;
                }
                if(isIgnoredSender(mes)){
                    return;
                }
                if (isGroupMessageIgnored(mes)){
                    return;
                }
                // Starts from the global switch; an open ChatActivity forces it on.
                boolean isTrue = inAppNotifyEnabled;
                //当前通知被拦截了，直接拦截
                if(shouldBlockByCloseNum(mes, 8f)) return;
                Activity topAct = ActivityUtils.getTopActivity();
                if(topAct instanceof ChatActivity){
                    isTrue=true;
                }
                // With isTrue false, the method returns unless isInLive is true and isShowing is
                // false.
                if (!isTrue && !LiveConstants.isInLive || !isTrue && LiveConstants.isShowing) return;
                // getTimestamp is in seconds, hence the ×1000; a message older than one day is
                // dropped, for example one sent 25 hours ago, and a timestamp of 0 skips this
                // check.
                if(mes.getTimestamp()>0&&mes.getTimestamp()*1000<= TimeUtils.getMillisByNow(-1L,TimeConstants.DAY)) return;
                // An open call popup takes priority over banners.
                if (callNotifyDialog!=null&&callNotifyDialog.isShow()) return;
                // Closes the gate before the banner opens, so a message that arrives while it is
                // being built cannot open a second one.
                notifyReady = false;
                // Dismisses and removes the previous banner so that only the newest stays on
                // screen.
                if (notifyDialogs.size() > 0) {
                    MessageNotifyDialog itemDialog = notifyDialogs.get(0);
                    if (itemDialog != null) {
                        itemDialog.dismiss();
                        notifyDialogs.remove(itemDialog);
                    }
                }
                MessageNotifyDialog dialog = new MessageNotifyDialog(activity, mes);
                // The dialog is also set to close by itself after 3000 ms, apart from the timer
                // started in scheduleDialogDismiss.
                dialog.delayDismiss(3000);
                new XPopup.Builder(activity)
                        .hasShadowBg(false)
                        .animationDuration(200)
                        .moveUpToKeyboard(false)
                        .autoFocusEditText(false)
                        .isViewMode( true)
                        .dismissOnTouchOutside(false)
                        .isRequestFocus(false)
                        .autoOpenSoftInput(false)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                        .isClickThrough(true)
                        .isTouchThrough(true)
                        .isLightStatusBar(true)
                        .offsetY(BarUtils.getStatusBarHeight())
                        .navigationBarColor(R.color.black)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                if (activity instanceof HomeActivity)
                                    EventBus.getDefault().post(new EventMessage(66));
                                else
                                    activity.onBackPressed();
                                return true;
                            }
                        })
                        .asCustom(dialog)
                        .show();
                // Kept in the list so that the next banner or the dismiss timer can remove it.
                notifyDialogs.add(dialog);
                scheduleDialogDismiss(dialog, mes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Group messages are ignored when the family disturb flag is on, or when the @ list is null,
     * empty or lacks the current user; a group banner therefore needs the flag off and the user
     * @-mentioned, and private messages are never ignored here.
     */
    public final boolean isGroupMessageIgnored(V2TIMMessage om) {
        if (!StringUtils.isEmpty(om.getGroupID())) {
            if(FamilyManager2.isDisturbEnabled()){
                return true;
            }
            List<String> ls = om.getGroupAtUserList();
            if (ls == null || ls.isEmpty() || !ls.contains(UserInfo.getInstance().getUserId())) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 在聊天页面时按关拒数判断是否拦截本次通知，true不显示
     */
    public static boolean shouldBlockByCloseNum(V2TIMMessage mes, float closeNum) {
        // Only acts when ChatActivity is on top; otherwise it returns false. In a chat that is not
        // a family group it always blocks. In a family group, users for whom isMan is false are
        // never blocked, and men are blocked unless showCloseNum parses to a value of at least
        // closeNum. With "6.5", handleNewMessage (threshold 8) blocks the banner while playAlerts
        // (threshold 2) still plays the sound.
        Activity topAct = ActivityUtils.getTopActivity();
        if(topAct instanceof ChatActivity){
            if(((ChatActivity) topAct).isFamilyGroup()){
                if(UserInfo.getInstance().isMan()){//只对男用户检测关拒数
                    CloudCustomDataBean cloudCustomDataBean;
                    // For status 3 the bean is read from the local custom data instead of the
                    // message's cloud data.
                    if (mes != null && mes.getStatus() == 3) {
                        cloudCustomDataBean  = MessageInfoUtil.getCloudCustomData(mes.getLocalCustomData());
                    }else{
                        cloudCustomDataBean  = MessageInfoUtil.getCloudCustomData(mes);
                    }
                    if(cloudCustomDataBean==null){
                        return true;//没有云端自定义数据，不显示对话框
                    }
                    String showCloseNum=cloudCustomDataBean.getShowCloseNum();
                    if(TextUtils.isEmpty(showCloseNum)){
                        return true;//没有关拒数，不显示对话框
                    }
                    LogUtils.e("closeNum:"+showCloseNum);
                    float closeNumFloat;
                    try {
                        closeNumFloat=Float.parseFloat(showCloseNum);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return true;//格式异常，不显示对话框
                    }
                    if(closeNumFloat<closeNum){
                       return true;//关拒数不满足配置，不显示对话框
                    }
                }
            }else{
                return true;//不是家族群聊，不显示对话框
            }
        }
        return false;//此IM需要显示通知，返回false
    }

    /**
     * 判断是不是不需要提醒的发送者，true不提醒
     */
    public boolean isSystemOrSelfSender(V2TIMMessage mes){
        // In a group with the disturb flag off, or with the current user @-mentioned, this returns
        // false at once; otherwise the decision falls through to the sender checks below.
        if(!TextUtils.isEmpty(mes.getGroupID())) {
            if (!FamilyManager2.isDisturbEnabled()) {
                return false;
            }
            List<String> ls = mes.getGroupAtUserList();
            if (ls != null && !ls.isEmpty() && ls.contains(UserInfo.getInstance().getUserId())) {
                return false;
            }
        }
          // A null user ID, the listed fixed IDs, or the current user's own ID count as senders
          // that need no alert.
          if(mes.getUserID()==null|| mes.getUserID().equals("-3")||
                                        mes.getUserID().equals("-4")||
                                        mes.getUserID().equals("-6")||
                                        mes.getUserID().equals("-8")||
                                        mes.getUserID().equals("-9")||
                                        mes.getUserID().equals("-10")||
                                        mes.getUserID().equals(UserInfo.getInstance().getUserId())
            ){
              return true;
          }
        return false;
    }

    /**
     * Side-effect-free variant of the custom-payload rules: it has no cloud-data or call handling,
     * its customType table stops at 8 with every other value suppressed, a customType payload that
     * Gson cannot parse falls through to false, and any unmatched custom payload returns false
     * rather than true.
     */
    public boolean shouldSuppressCustomTip(V2TIMMessage mes) {
        int elemType = mes.getElemType();
        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = mes.getCustomElem();
            if(customElem.getData()==null)
                return true;
            String str = new String(customElem.getData());
            if (str.contains("giftGifPath")) {
                return false;
            }
            if (str.contains("likeMessage")) {
                return false;
            }
            if (str.contains("dataType")) {
                TipMessage tip = new Gson().fromJson(str, TipMessage.class);
                return tip.getDataType() != 0;
            }
            if (str.contains("momentId") && str.contains("userId")) {
                return false;
            }
            if (str.startsWith("{") && str.endsWith("}")) {
                if (str.contains("isFree") && str.contains("text")) {
                    return true;
                }
            }
            if (str.startsWith("{") && str.endsWith("}")) {
                if (str.contains("customType") && str.contains("content")) {
                    TipCustomMessage tipMessage = GsonUtils.fromJson(str, TipCustomMessage.class);
                    if (tipMessage != null) {
                        if (tipMessage.getCustomType() == 1) {
                            return true;
                        } else if (tipMessage.getCustomType() == 2) {
                            return false;
                        } else if (tipMessage.getCustomType() == 3) {
                            return true;
                        } else if (tipMessage.getCustomType() == 4) {
                            return false;
                        } else if (tipMessage.getCustomType() == 5) {
                            return true;
                        } else if (tipMessage.getCustomType() == 6) {
                            return false;
                        } else if (tipMessage.getCustomType() == 7) {
                            return true;
                        } else if (tipMessage.getCustomType() == 8) {
                            return true;
                        } else {
                            return true;
                        }
                    }
                } else if (str.contains("fate") && str.contains("text")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true for a null user ID, the listed fixed IDs, or the current user as either user ID
     * or sender; the sender check covers messages whose user ID is the conversation partner but
     * that were sent by this user.
     */
    public final boolean isIgnoredSender(V2TIMMessage mes) {
        String sender = mes.getUserID();
        return sender == null || sender .equals("0")||sender .equals("-1")
                        || sender .equals("-2")||sender .equals("-3")
                        || sender .equals("-4")||sender .equals("-5")
                        || sender .equals("-6")||sender .equals("-8")
                        ||sender .equals("-9")||sender .equals("-10")
                        || sender .equals(UserInfo.getInstance().getUserId())
                        || mes.getSender().equals(UserInfo.getInstance().getUserId());
    }

    /**
     * Cancels the previous banner countdown and starts a new one under a tag built from this
     * message's user ID; when it ends, the banner is removed from the list and dismissed, and new
     * banners are allowed again.
     */
    public final void scheduleDialogDismiss(MessageNotifyDialog dialog, V2TIMMessage message) {
        if (message == null) {
            return;
        }
        // 删除之前的倒计时
        TimerDispatchHelper.getInstance().removeTimer(notifyTimerTag);
        // 新的计时器
        notifyTimerTag = "notify_show" + message.getUserID();
        TimerDispatchHelper.getInstance().addTimer(notifyTimerTag, 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String tag) {
                // Acts only when the ending timer carries the tag built from this message.
                if (tag.equals("notify_show" + message.getUserID())) {
                    // The status is set to Show right before dismiss(), so the dismiss call starts
                    // from the shown state.
                    dialog.popupStatus = PopupStatus.Show;
                    if (notifyDialogs.size() > 0)
                        notifyDialogs.remove(dialog);
                    dialog.dismiss();
                    // Reopens the gate that handleNewMessage closed; without this, no later banner
                    // could appear.
                    notifyReady = true;
                    LogUtils.e("剩余大小=="+notifyDialogs.size());
                }
            }
            @Override
            public void onExecution(String tag, int countDown) {
                // Each tick sets readiness from the reported countDown: true at 2 or more, false
                // below 2.
                notifyReady = countDown >= 2;
            }
        });
    }
    /**
     * Runs when any observed activity is destroyed. It stops the banner countdown, empties the
     * list without dismissing its dialogs, drops the activity and call-popup references, and
     * clears the singleton so getInstance builds a new one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.e(":onDestroy 调用了");
        TimerDispatchHelper.getInstance().removeTimer(notifyTimerTag);
        notifyDialogs.clear();
        currentActivity = null;
        instance=null;
        callNotifyDialog=null;
    }
}
