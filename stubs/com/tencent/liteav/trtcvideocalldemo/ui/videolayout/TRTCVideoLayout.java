// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** One user's tile in a call: the video view, a "camera off" cover and a tip line. */
public class TRTCVideoLayout extends FrameLayout {
    private final TXCloudVideoView videoView;
    private final TextView faceClose;
    private final TextView tip;
    private boolean videoAvailable;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        faceClose = new TextView(context);
        faceClose.setText("摄像头已关闭");
        faceClose.setGravity(Gravity.CENTER);
        faceClose.setVisibility(GONE);
        addView(faceClose, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tip = new TextView(context);
        tip.setText("对方暂时离开");
        tip.setVisibility(GONE);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public void setVideoAvailable(boolean available) {
        videoAvailable = available;
        videoView.setVisibility(available ? VISIBLE : GONE);
    }

    /** Like setVideoAvailable, and shows the tip while the video is off. */
    public void setVideoAvailableAndShowTip(boolean available) {
        setVideoAvailable(available);
        hideTip(available);
    }

    public void hideTip(boolean hide) {
        tip.setVisibility(hide ? GONE : VISIBLE);
    }

    public void showFaceClose(boolean show) {
        faceClose.setVisibility(show ? VISIBLE : GONE);
    }

    /** Whether the "camera off" cover is showing. */
    public boolean isSwitchIconVisibility() {
        return faceClose.getVisibility() == VISIBLE;
    }

    public boolean isVideoAvailable() {
        return videoAvailable;
    }
}
