// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tiles of a call: the first tile fills the view, the others are small tiles at the top right.
 */
public class TRTCVideoLayoutManager extends FrameLayout {
    private final Map<String, TRTCVideoLayout> layouts = new LinkedHashMap<>();
    private String selfUserId;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return userId == null ? null : layouts.get(userId);
    }

    /** The tile of the user, made when there is none; the main tile fills the view. */
    public TRTCVideoLayout allocCloudVideoView(String userId, boolean isMain) {
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout != null) return layout;
        layout = new TRTCVideoLayout(getContext());
        layouts.put(userId, layout);
        if (isMain) addView(layout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        else addView(layout, smallParams(layouts.size() - 1));
        return layout;
    }

    /** A view for the user: the first one takes the whole layout, later ones are small. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        return allocCloudVideoView(userId, layouts.isEmpty());
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = layouts.remove(userId);
        if (layout != null) removeView(layout);
    }

    private LayoutParams smallParams(int index) {
        int w = getResources().getDisplayMetrics().widthPixels / 4;
        LayoutParams p = new LayoutParams(w, w * 4 / 3, android.view.Gravity.TOP | android.view.Gravity.END);
        p.topMargin = getSmallVideoY() + index * (w * 4 / 3);
        return p;
    }

    public int getSmallVideoX() {
        return getResources().getDisplayMetrics().widthPixels * 3 / 4;
    }

    public int getSmallVideoY() {
        return 0;
    }

    /** Whether the big (first) tile shows the user themselves. */
    public boolean getBigLayoutIsSelf() {
        return !layouts.isEmpty() && layouts.keySet().iterator().next().equals(selfUserId);
    }

    /** There are no audio level bars here. */
    public void hideAllAudioVolumeProgressBar() {
    }
}
