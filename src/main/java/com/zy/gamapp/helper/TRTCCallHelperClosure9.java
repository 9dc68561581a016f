/*
 * Receives the dial response and turns it into UI and bookkeeping. All three callbacks call
 * helper.releaseDialing; onServerFailure calls it after its super call. On success the callback
 * opens the call screen with the room ID and private map key and posts EventBus notices. On
 * failure it picks a reaction by error code and always ends with reportDialFailure. In all three
 * callbacks, PointReporter.pendingCallEvent is reported with the outcome and then cleared.
 */
package com.zy.gamapp.helper;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.bcm.hiface.R;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.model.responseBean.DiallingResponse;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.utils.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;
import app.pay.RechargeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TRTCCallHelperClosure9 extends ResponseCallback<DiallingResponse> {

    public final TRTCCallHelper helper;
    public final FragmentActivity activity;
    /**
     * These are captured when dialling starts. A dialMode of 5 changes both the success notices
     * and the busy handling for codes 15 and 16.
     */
    public final String userId ;public final int callType; public final int source; public final int dialMode ;

    public TRTCCallHelperClosure9(TRTCCallHelper helper, FragmentActivity activity, String userId, int callType, int source, int dialMode) {
        this.helper = helper;
        this.activity = activity;
        this.userId = userId;
        this.callType = callType;
        this.source = source;
        this.dialMode = dialMode;
    }


    @Override
    public void onSuccess(DiallingResponse responseBean) {
        // Dialling is released before the call screen opens, as it is at the start of onFailure.
        helper.releaseDialing();
        helper.launchCallActivity(activity, userId,
                responseBean.getResponseBean().getRoomId(),
                responseBean.getResponseBean().getPrivateMapKey(), callType, source);

        // Event 55 carries 1 here and 0 on the code-15 failure. Event 163 is skipped when dialMode
        // is 5.
        EventBus.getDefault().post(new EventMessage(55, 1));
        if (dialMode !=5) EventBus.getDefault().post(new EventMessage(163));
        helper.reportDialSuccess(dialMode ,source);
        // PointReporter.pendingCallEvent holds a pending tracking event name. It is reported once, with
        // the outcome, and then cleared so no later callback reports it again.
        if (!TextUtils.isEmpty(PointReporter.pendingCallEvent)) {
            PointReporter.INSTANCE.reportEvent(PointReporter.pendingCallEvent, new HashMap<String, Object>() {
                {
                    put("result", "success");
                    put("toUserId", "" + userId);
                    put("result_detail", "");
                }
            });
            PointReporter.pendingCallEvent = "";
        }
    }

    @Override
    public void onFailure(int errorCode, final String errorMsg) {
        helper.releaseDialing();
        // The tracking event is closed with the raw message before any code-specific handling. It
        // is therefore sent even when a branch below finishes the activity.
        if (!TextUtils.isEmpty(PointReporter.pendingCallEvent)) {
            PointReporter.INSTANCE.reportEvent(PointReporter.pendingCallEvent, new HashMap<String, Object>() {
                {
                    put("result", "fail");
                    put("toUserId", "" + userId);
                    put("result_detail", errorMsg);
                }
            });
            PointReporter.pendingCallEvent = "";
        }
        // For code 1001, event 38 is posted after the toast and names this user's c2c_
        // conversation. The activity is then finished unless its simple class name contains
        // HomeActivity.
        if (errorCode == 1001) {
            ToastUtil.toastShortMessage(errorMsg);
            EventBus.getDefault().post(new EventMessage(38, "c2c_" + userId));
            if (!activity.getClass().getSimpleName().contains("HomeActivity")) {
                activity.finish();
            }
        } else if (errorCode == 9) {
            // Code 9 pairs a toast with the recharge dialog, which opens with source CHAT and the
            // diamond amount RechargeConfig reports as required.
            ToastUtil.toastShortMessage("钻石不足");
            DialogHelper.getInstance().showRechargeDialog(activity, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
        } else if (errorCode == 13) {


            // Code 13 shows the server message in a popup with only confirm text set. Neither a
            // touch outside nor the back button dismisses it.
            BaseXpopup xpopup = new BaseXpopup(activity);
            xpopup.setContent(errorMsg);
            xpopup.setTitle("");
            xpopup.setCancelText("");
            xpopup.setConfirmText("确认");
            new XPopup.Builder(activity)
                    .navigationBarColor(R.color.black)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(xpopup)
                    .show();
        } else if (errorCode == 15) {
            // For code 15, dialMode 5 gets the helper's busy toast and other modes get the server
            // message. A local missed-call message of type callType + 1 is then sent through
            // C2CChatManagerKit, with this user set as the current chat first.
            if (dialMode == 5) {
                helper.showBusyToast();
            } else ToastUtil.toastShortMessage(errorMsg);

            MessageInfo messageInfo = MessageInfoUtil.buildC2CMessageToLocalStorage("未接通", callType + 1);
            C2CChatManagerKit.getInstance().setCurrentChatInfo(helper.createChatInfo(userId));//发送本地未接通消息
            C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true, null);
            EventBus.getDefault().post(new EventMessage(55, 0));
            EventBus.getDefault().post(new EventMessage(164, errorMsg));

        } else if (errorCode == 16) {
            // Code 16 repeats the code-15 handling without event 55, and adds a tip message
            // carrying the server text.
            if (dialMode == 5) {
                helper.showBusyToast();
            } else ToastUtil.toastShortMessage(errorMsg);
            C2CChatManagerKit.getInstance().setCurrentChatInfo(helper.createChatInfo(userId));//发送本地未接通消息
            MessageInfo messageInfo = MessageInfoUtil.buildC2CMessageToLocalStorage("未接通", callType + 1);
            C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true, null);

            // The tip is built and sent in onSuccess, scheduled 200 ms later. doInBackground has
            // no work to do and returns null.
            ThreadUtils.executeWithDelay(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public void onSuccess(Object result) {
                    TipMessage tipMessage = new TipMessage();
                    tipMessage.setContent(errorMsg);
                    // The tip stores data type 8 and the current user's ID. It is then serialised
                    // to JSON with Gson for buildTipMessage.
                    tipMessage.setDataType(8);
                    tipMessage.setUserId(UserInfo.getInstance().getUserId());

                    MessageInfo info = MessageInfoUtil.buildTipMessage(GsonUtils.toJson(tipMessage), false);
                    C2CChatManagerKit.getInstance().setCurrentChatInfo(helper.createChatInfo(userId));//发送本地提示消息
                    C2CChatManagerKit.getInstance().sendMessage(info, false, true, null);
                }

                @Override
                public Object doInBackground() throws Throwable {
                    return null;
                }
            }, 200L, TimeUnit.MILLISECONDS);
            EventBus.getDefault().post(new EventMessage(164, errorMsg));
        } else if (errorCode == 100) {
            // Code 100 opens the blacklist dialog, with the user ID string converted by
            // NumberUtils.toLong.
            helper.showBlacklistDialog(activity, NumberUtils.toLong(userId));
        } else if (errorCode >= 120210 && errorCode <= 120217) {
            DialogHelper.getInstance().showTipMessageDialog(activity, errorMsg);
        } else if (errorCode == 20) {
            // Code 20 shows nothing here. Event 159 carries the error text and target user in a
            // map for a subscriber to handle.
            Map map = new ArrayMap();
            map.put("error", errorMsg);
            map.put("toUserid", userId);
            EventBus.getDefault().post(new EventMessage(159, map));
        } else {
            ToastUtil.toastLongMessage(errorMsg);
        }
        // Runs after every branch, including code 1001, where the activity may just have been
        // finished.
        helper.reportDialFailure(dialMode,source, errorMsg);
    }

    @Override
    public void onServerFailure(int serviceCode, String errorMsg) {
        // The base class runs first. Dialling is then released and the failure reported, with no
        // code-specific UI.
        super.onServerFailure(serviceCode, errorMsg);
        helper.releaseDialing();
        helper.reportDialFailure(dialMode , source, errorMsg);
        if (!TextUtils.isEmpty(PointReporter.pendingCallEvent)) {
            PointReporter.INSTANCE.reportEvent(PointReporter.pendingCallEvent, new HashMap<String, Object>() {
                {
                    put("result", "fail");
                    put("toUserId", "" + userId);
                    put("result_detail", errorMsg);
                }
            });
            PointReporter.pendingCallEvent = "";
        }
    }
}
