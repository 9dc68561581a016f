/*
 * Opens the match screen and requests a match from the server. startMatch(Context) checks
 * real-name status and refuses while a call or live stream is active, then opens FateMatchActivity
 * on the top activity. startMatch() first fetches an anti-cheat token and then sends the match
 * request against the top activity. Both failures and successful responses are posted on EventBus
 * as EventMessage 138.
 */
package com.zy.gamapp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.home.homefragment.FateMatchActivity;
import com.zy.gamapp.utils.LoginChecker;
import app.floatwindow.FloatWindowUtils;
import app.anim.AntiCheatManager;
import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

/**
 * 检查状态冲突的helper
 * 检查状态冲突
 * 请求
 **/
public class FateMatchHelper {
    public static FateMatchHelper INSTANCE = new FateMatchHelper();

    public static FateMatchHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Checks run in order and stop at the first hit. A missing real name returns at once, and an
     * active small call or live stream shows a toast. Being in a talk live room or having the
     * party float window showing does nothing.
     */
    public void startMatch(Context context) {
        Activity topActivity;
        if (!LoginChecker.ensureRealName(context)) {
            return;
        }
        if (CallConfig.isSmallCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
        } else if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
        } else if (Router.INSTANCE.isInTalkLiveRoom()) {

        } else if (FloatWindowUtils.isPartyFloatShowing()) {

        } else {
            topActivity = ActivityUtils.getTopActivity();
            startFateMatchActivity(topActivity);
        }
    }

    public void startMatch() {
        // The request is issued only inside the token callback, so nothing is sent until a token
        // arrives.
        AntiCheatManager.requestTokenOne(token -> {
            requestWithToken(token);
        });
    }

    private void requestWithToken(String token) {
        Activity topActivity = ActivityUtils.getTopActivity();
        requestFateMatch(topActivity, token);
    }

    /**
     * The context is cast to LifecycleOwner for NetUtils, so passing a plain Context fails with a
     * ClassCastException. The body nests type 1 under sendIM beside the token and uses request
     * code 60.
     */
    public void requestFateMatch(final Context context, String token) {
        ArrayMap<String, Object> sendImParams = new ArrayMap<>();
        sendImParams.put("type", "1");
        ArrayMap<String, Object> object = new ArrayMap<>();
        object.put("sendIM", sendImParams);
        object.put("ydAntiCheatToken", token);
        NetUtils.requestImMap((LifecycleOwner) context, 60, object, FateMatchResponse.class, new ResponseCallback<FateMatchResponse>() {
            @Override
            public void onFailure(int response, String msg) {
                // Subscribers to event 138 receive a map from the failure code to its message.
                // Code 9 shows a fixed insufficient-diamonds toast instead of the server text.
                HashMap<Integer, String> map = new HashMap<>();
                map.put(response, msg);
                if (response == 9) {
                    ToastUtil.toastShortMessage("钻石不足");
                    EventBus.getDefault().post(new EventMessage(138, map));
                } else {
                    ToastUtil.toastShortMessage(msg);
                    EventBus.getDefault().post(new EventMessage(138, map));
                }

            }

            @Override
            public void onSuccess(FateMatchResponse response) {
                dispatchResponse(FateMatchHelper.this, context, response.getResponseBean());
            }
        });
    }

    public static void dispatchResponse(FateMatchHelper helper, Context context, FateMatchResponse response) {
        helper.forwardResponse(context, response);
    }

    public final void forwardResponse(Context context, FateMatchResponse response) {
        EventBus.getDefault().post(new EventMessage(138, response));
    }

    public final void startFateMatchActivity(Activity topActivity) {
        Intent intent = new Intent(topActivity, FateMatchActivity.class);
        topActivity.startActivity(intent);
    }
}
