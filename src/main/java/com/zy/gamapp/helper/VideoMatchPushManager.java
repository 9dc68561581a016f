/*
 * Decides when to offer the video-match popup and what happens after the user picks someone.
 * requestPush checks eligibility, fetches candidates with request 135 and hands them to
 * showMatchDialog. showMatchDialog queues the dialog with PopManager and starts a three-hour
 * cooldown for each user. From the dialog, a call goes straight to TRTCCallHelper. A gift first
 * sends request 142 and, on success, shows a short call-state dialog before calling. Both dialogs
 * are held only through weak references in the shared singleton.
 */
package com.zy.gamapp.helper;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.zy.gamapp.dialogs.VideoMatchCallStateDialog;
import com.zy.gamapp.dialogs.VideoMatchDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.popmanager.PopManager;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 视频匹配推送管理器
 */
public class VideoMatchPushManager {

    public enum Trigger {
        HOME_RECOMMEND_PAGE_2,
        DYNAMIC_ITEM_5,
        CONVERSATION_TAB_SWITCH,
        LOOP_PUSH
    }

    /**
     * Created eagerly, so all callers share the same dialog references through it.
     */
    public static final VideoMatchPushManager instance = new VideoMatchPushManager();
    public static VideoMatchPushManager getInstance() { return instance; }

    /**
     * These are weak references, so a dialog that is gone can be collected. Each getter returns
     * null when its reference is unset or cleared.
     */
    public WeakReference<VideoMatchDialog> matchDialogRef;
    public WeakReference<VideoMatchCallStateDialog> callStateDialogRef;

    public boolean canPush(Trigger trigger) {
        return shouldPush(trigger, true);
    }

    /**
     * Refuses while a call is active, while either live flag is set, or while in a talk live room.
     * Passing applyCooldown as false skips only the cooldown check.
     */
    public boolean shouldPush(Trigger trigger, boolean applyCooldown) {
        if (CallConfig.isCalling) return false;
        if (LiveConstants.isInLive || LiveConstants.isLiving) return false;
        if (Router.INSTANCE.isJoinTalkLiveRoom()) return false;
        if (applyCooldown && wasShownRecently()) return false;
        return true;
    }

    public void requestPush(LifecycleOwner owner, FragmentActivity activity, Trigger trigger) {
        if (owner == null || !isActivityAlive(activity)) return;
        if (!canPush(trigger)) return;
        // The owner and activity are held weakly across the request and rechecked on reply. A slow
        // response therefore neither keeps them alive nor shows a dialog on a finished activity.
        WeakReference<LifecycleOwner> ownerRef = new WeakReference<>(owner);
        WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        NetUtils.requestImDefault(owner, 135, PushCallResponse.class, new ResponseCallback<PushCallResponse>() {
            @Override
            public void onSuccess(PushCallResponse response) {
                LifecycleOwner lifecycleOwner = ownerRef.get();
                FragmentActivity currentActivity = activityRef.get();
                if (lifecycleOwner == null || !isActivityAlive(currentActivity)) return;
                // Passing applyCooldown as true re-runs every check, since a call or live session
                // may have started while the request was pending.
                showMatchDialog(lifecycleOwner, currentActivity, response.getResponseBean(), trigger, true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * A dialog already on screen is dismissed. One still waiting in PopManager's queue is removed
     * by its pop name instead.
     */
    public void dismissAll() {
        dismissCallStateDialog();
        VideoMatchDialog dialog = getMatchDialog();
        if (dialog != null) {
            if (dialog.isShow()) {
                dialog.dismiss();
            } else {
                PopManager.Companion.getInstance().removePop(dialog.popName());
            }
        }
        matchDialogRef = null;
    }

    public boolean showMatchDialog(LifecycleOwner owner, FragmentActivity activity, PushCallResponse response, Trigger trigger, boolean applyCooldown) {
        if (owner == null || !isActivityAlive(activity)) return false;
        if (!shouldPush(trigger, applyCooldown)) return false;
        // Returns false and shows nothing when the response is missing or its user list is null or
        // empty.
        if (response == null || response.getUserBaseList() == null || response.getUserBaseList().isEmpty()) return false;

        VideoMatchDialog existing = getMatchDialog();
        // A visible dialog is never replaced. A queued one that has not yet appeared is dropped,
        // so the new response takes its place.
        if (existing != null) {
            if (existing.isShow()) return false;
            PopManager.Companion.getInstance().removePop(existing.popName());
            matchDialogRef = null;
        }

        VideoMatchDialog dialog = new VideoMatchDialog(activity);
        matchDialogRef = new WeakReference<>(dialog);
        dialog.setUserInfo(response);
        dialog.bindLifecycle(owner);
        dialog.setPriority(800);
        dialog.setCallback(new VideoMatchDialog.CallListener() {
            @Override
            public void onCall(String friendAccount, int pushCallState) {
                startCall(activity, friendAccount, pushCallState);
            }

            @Override
            public void onGift(String friendAccount, int pushCallState) {
                sendCallRequest(response, activity, friendAccount, pushCallState);
            }
        });
        // The cooldown starts when the dialog is queued, not when PopManager actually shows it.
        recordShowTime();
        PopManager.Companion.getInstance().addPop("HomeActivity", dialog);
        return true;
    }

    public final void sendCallRequest(PushCallResponse response, FragmentActivity activity, String friendAccount, int pushCallState) {
        if (!isActivityAlive(activity)) return;
        if (TextUtils.isEmpty(friendAccount)) return;
        Map<String, Object> param = new ArrayMap<>();
        param.put("toUserId", friendAccount);
        WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        ResponseCallback<BaseResponse> callback = new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                FragmentActivity currentActivity = activityRef.get();
                if (!isActivityAlive(currentActivity)) return;
                // Clears canGift on the same response object that was given to the dialog. It then
                // shows state 1 for 1600 ms before starting the call.
                if (response != null) response.setCanGift(false);
                showCallState(currentActivity, 1, 1600L);
                startCall(currentActivity, friendAccount, pushCallState);
            }

            @Override
            public void onFailure(int errorCode, String reason) {
                FragmentActivity currentActivity = activityRef.get();
                if (!isActivityAlive(currentActivity)) return;
                if (!TextUtils.isEmpty(reason)) {
                    ToastUtils.showShort(reason);
                }
            }
        };
        NetUtils.requestImData(activity, 142, "requestParam", param, BaseResponse.class, callback);
    }

    public final void startCall(FragmentActivity activity, String friendAccount, int pushCallState) {
        if (!isActivityAlive(activity)) return;
        if (TextUtils.isEmpty(friendAccount)) return;
        // Arguments 1, false and 5 are fixed and passed with pushCallState. Both the call button
        // and a successful gift request reach TRTCCallHelper through here.
        TRTCCallHelper.getInstance().startCallWithOptions(activity, friendAccount, 1, false, 5, pushCallState);
    }

    public final void showCallState(FragmentActivity activity, int state, long delay) {
        if (!isActivityAlive(activity)) return;
        // Only one call-state dialog is tracked, so the previous one is dismissed first. The new
        // one is shown directly with XPopup rather than through PopManager, and neither an outside
        // touch nor the back button closes it.
        dismissCallStateDialog();
        VideoMatchCallStateDialog dialog = new VideoMatchCallStateDialog(activity);
        callStateDialogRef = new WeakReference<>(dialog);
        dialog.setState(state);
        dialog.setAutoDismissDelay(delay);
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(R.color.black)
                .asCustom(dialog)
                .show();
    }

    public final void dismissCallStateDialog() {
        BasePopupView dialog = getCallStateDialog();
        if (dialog != null && dialog.isShow()) dialog.dismiss();
        // The reference is cleared even when the dialog was not showing, so a stale reference is
        // never reused.
        callStateDialogRef = null;
    }

    public final VideoMatchDialog getMatchDialog() {
        return matchDialogRef == null ? null : matchDialogRef.get();
    }

    public final VideoMatchCallStateDialog getCallStateDialog() {
        return callStateDialogRef == null ? null : callStateDialogRef.get();
    }

    public final boolean isActivityAlive(FragmentActivity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public final void recordShowTime() {
        // The SPUtils file is named by the current user ID, so each account keeps its own
        // cooldown.
        SPUtils.getInstance(UserInfo.getInstance().getUserId())
                .put("sp_video_match_last_show", System.currentTimeMillis());
    }

    public final boolean wasShownRecently() {
        long lastShow = SPUtils.getInstance(UserInfo.getInstance().getUserId())
                .getLong("sp_video_match_last_show", 0L);
        // 3 * 3600 * 1000 is 10,800,000 ms (three hours) and fits in an int. A stored 0 means the
        // dialog was never shown. If it was shown 2 h ago, 7,200,000 < 10,800,000, so it counts as
        // recent and pushes are blocked; at 4 h ago, 14,400,000 is not recent.
        return lastShow > 0 && System.currentTimeMillis() - lastShow < 3 * 3600 * 1000;
    }
}
