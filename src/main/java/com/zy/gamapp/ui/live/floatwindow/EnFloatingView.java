/*
 * Shows a live room's stream in a small floating player and keeps a running watch-time report for
 * it. setData builds the player inside the flFloat container, starts playback, wires a tap to
 * reopen the room and the close button to leave it, and listens for the room's group being
 * dismissed. reportWatchLive re-arms a 60-second timer on every server reply, so reports repeat
 * while the shared handler exists. closePlayer and onDetachedFromWindow end the loop by nulling
 * the handler, and a successful report resets watchStartTime so each report counts only new time.
 */
package com.zy.gamapp.ui.live.floatwindow;

import app.floatwindow.FloatWindowUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.ITUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.ui.live.ShowLiveAudienceActivity;

import java.util.Map;

public class EnFloatingView extends FloatingMagnetView {
    ImageView iconView;
    TUIPlayerView playerView;
    ViewGroup rootView;
    private String roomId;
    private String liveId;
    private String ownerId;
    private Handler handler;
    private long watchStartTime;
    /**
     * Reads ownerId and liveId when it runs, not when it is created, so it reports for whichever
     * room setData last stored.
     */
    private Runnable reportRunnable = () -> reportWatchLive(ownerId, liveId);
    private FrameLayout floatContainer;
    TUIBarrageDisplayView barrageView;

    public EnFloatingView(Context context) {
        this(context, R.layout.showlive_view_flaotwindow);
    }

    public EnFloatingView(Context context, int resource) {
        super(context, null);
        // With this view as the root, the layout is attached here and the returned root is this
        // view.
        rootView = (ViewGroup) inflate(context, resource, this);
        iconView = findViewById(R.id.icon);
        // Handler created without a Looper binds to the constructing thread's looper, so reports
        // are posted on that thread.
        handler = new Handler();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.e("浮窗==EnFloatingView===onDetachedFromWindow");
        // Once the handler is null, a later startLoopReport schedules nothing, so no reports
        // outlive the view.
        releaseHandler();
    }

    public void setIconImage(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * Hides the float window in the top activity if there is one, reopens the audience screen for
     * this room, then removes the float.
     */
    private void enterRoom(RoomInfo roomInfo, View view) {
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            FloatWindowUtils.hideFloatWindow(activity);
            AudienceLauncher.launchAudience(activity, roomInfo, true);
        } else {
            AudienceLauncher.launchAudience(getContext(), roomInfo, true);
        }
        dismissFloat();
    }

    private void onCloseClicked(View view) {
        final Activity activity = ActivityUtils.getTopActivity();
        // Clearing both flags before exiting marks the user as no longer in or showing a live
        // room.
        LiveConstants.isInLive = false;
        LiveConstants.isShowing = false;
        exitRoom3();
        if (activity != null) {
            FloatWindowUtils.hideFloatWindow(activity);
        }
        dismissFloat();
        Class<ShowLiveAudienceActivity> clz = ShowLiveAudienceActivity.class;
        // Also finishes any open audience screen, so closing the float fully leaves the room.
        ActivityUtils.finishActivity(clz);
    }


    public void setData(RoomInfo roomInfo) {
        // Watch time is counted from the moment floating playback is set up.
        watchStartTime = System.currentTimeMillis();
        LogUtils.e("EnFloatingView==RoomInfo" + roomInfo.streamUrl);
        playerView = new TUIPlayerView(getContext());
        playerView.updatePlayerUIState(ITUIPlayerView.TUIPlayerUIState.TUIPLAYER_UISTATE_VIDEOONLY);
        playerView.setGroupId(roomInfo.roomId);
        String url = roomInfo.streamUrl;
        roomId = roomInfo.roomId;
        liveId = roomInfo.liveId;
        ownerId = roomInfo.ownerId;
        playerView.setRadius(true, ConvertUtils.dp2px(10.0f));
        barrageView = (TUIBarrageDisplayView) playerView.getBarrageView();
        floatContainer = rootView.findViewById(R.id.flFloat);
        floatContainer.setClipToOutline(true);
        floatContainer.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        floatContainer.addView(playerView);
        // Posting defers playback until after the player is attached; startPlayback rechecks for
        // null in case closePlayer ran first.
        floatContainer.post(() -> startPlayback(url));
        ImageView ivClose = rootView.findViewById(R.id.iv_close_float_window);
        // The player was added after the close button, so it is raised again to stay visible and
        // clickable.
        rootView.bringChildToFront(ivClose);
        playerView.setOnClickListener(v -> enterRoom(roomInfo, v));
        ivClose.setOnClickListener(v -> onCloseClicked(v));
        IMRoomManager.getInstance().setIMServiceListener(new IMRoomManager.IMServiceListener() {
            @Override
            public void onGroupDismissed(String groupID) {
                // Only dismissal of this room's group closes the player.
                if (groupID.equals(roomInfo.roomId)) {
                    LiveConstants.isInLive = false;
                    exitRoom3();
                    closePlayer();
                }
            }

            @Override
            public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributes) {

            }

            @Override
            public void onMemberKicked(String groupID) {


            }

            @Override
            public void onMemberInfoChanged(String groupID, boolean muted) {

            }
        });
        // First report fires 60 seconds after setData.
        startLoopReport();
    }

    private void startLoopReport() {
        LogUtils.e("EnFloatingView loopReport");
        // the handler is released once the view is closed or detached
        if (handler != null) {
            handler.postDelayed(reportRunnable, 60 * 1000L);
        }
    }

    private void startPlayback(String url) {
        if (playerView != null) {
            playerView.startPlay(url);
        }
    }

    public void closePlayer() {
        if (playerView != null) {
            LogUtils.e("EnFloatingView==close" + roomId);
            playerView.stopPlay();
            playerView.destroy();
            floatContainer.removeView(playerView);
            playerView = null;

            if (handler != null) {
                // Sends one last report before the handler is released; its callbacks then find no
                // handler and do not re-arm.
                reportRunnable.run();
            }
            releaseHandler();

            if (null != barrageView) {
                barrageView.destroy();
            }
        }
        // Cancels the watch timer even when no player was open.
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("watch_live_time");
    }

    private void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacks(reportRunnable);
            handler.removeCallbacksAndMessages("");
            handler = null;
        }
    }

    public void reportWatchLive(String anchorUserId, String liveId) {
        //观看直播的后台埋点
        LogUtils.e("EnFloatingView watchLiveReport");
        // A viewer watching their own stream is never reported, and the loop stops here.
        if (TextUtils.equals(anchorUserId, UserInfo.getInstance().getUserId())) {
            return;
        }
        if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(anchorUserId)) {
            return;
        }
        if (watchStartTime == 0) {
            watchStartTime = System.currentTimeMillis();
        }
        // Elapsed seconds, e.g. a start 75,000 ms ago gives 75.
        int watchTime = (int) ((System.currentTimeMillis() - watchStartTime) / 1000);
        // Under 10 seconds returns without re-arming, so the repeating report ends.
        if (watchTime < 10)
            return;

        Map<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorUserId);
        params.put("liveId", liveId);
        params.put("dataType", 1);
        params.put("dataNum", watchTime);
        NetUtils.requestLiveResponse("watchLiveReport", 19,
                "liveReq", params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        // On success the start time is reset, so the next report carries only the
                        // new minute; on failure it is kept, so a failed 60-second report is
                        // followed by one of about 120.
                        startLoopReport();
                        watchStartTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        super.onServerFailure(code, msg);
                        startLoopReport();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        startLoopReport();
                    }
                });
    }

    private void exitRoom3() {
        // The exit result is ignored; the caller goes on regardless.
        RoomService.getInstance().exitRoom(roomId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
            }
        });
    }
}
