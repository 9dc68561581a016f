package com.zy.gamapp.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;

/**
 * The small window a call shrinks to while the call screen is in the background: bound by the call screen, it
 * shows the peer's video for a video call (CallConfig.callType 1) or the call time for a voice call in an
 * overlay window. A tap brings the call screen back; unbinding removes the window.
 */
public class FloatVideoWindowService extends Service {
    public class FloatBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }

        /** The peer's video is shown again. */
        public void setVideoVisible() {
            setVideoHidden(false);
        }

        /** The peer turned the camera on: the video shows. */
        public void onRemoteCameraOpened() {
            setVideoHidden(false);
        }

        /** The peer turned the camera off (or it was covered): the video is hidden. */
        public void onRemoteCameraClosed(boolean covered) {
            setVideoHidden(true);
        }

        /** Hides the peer's video (the call screen covered it), or shows it again. */
        public void setVideoHidden(boolean hidden) {
            if (videoView != null) videoView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private final FloatBinder binder = new FloatBinder();
    private WindowManager windowManager;
    private FrameLayout window;
    private TXCloudVideoView videoView;
    private String userId;

    @Override
    public IBinder onBind(Intent intent) {
        userId = intent.getStringExtra("userId");
        showWindow();
        CallConfig.isSmallCalling = true;
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        removeWindow();
        CallConfig.isSmallCalling = false;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        removeWindow();
        super.onDestroy();
    }

    private void showWindow() {
        if (window != null) return;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        window = new FrameLayout(this);
        if (CallConfig.callType == 1) {
            videoView = new TXCloudVideoView(this);
            window.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            if (CallConfig.mITRTCAVCall != null) CallConfig.mITRTCAVCall.startRemoteView(userId, videoView);
        } else {
            Chronometer time = new Chronometer(this);
            time.setBase(SystemClock.elapsedRealtime() - CallConfig.callTime * 1000L);
            time.start();
            window.addView(time, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        window.setOnClickListener(v -> {
            Intent intent = new Intent(this, CallConfig.callType == 1 ? TCVideoCallActivity.class : TCAudioCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(SizeUtils.dp2px(100), SizeUtils.dp2px(150),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager.addView(window, params);
    }

    private void removeWindow() {
        if (window == null) return;
        if (videoView != null && CallConfig.mITRTCAVCall != null) CallConfig.mITRTCAVCall.stopRemoteView(userId);
        windowManager.removeView(window);
        window = null;
        videoView = null;
    }
}
