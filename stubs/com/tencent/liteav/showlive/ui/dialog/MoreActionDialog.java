// Stand-in for the TRTC demo (showlive, app-modified) dialog of this name, which the tree lacks: the
// anchor's "more" panel (an XPopup bottom popup, built in code): room manager, playbill, wish list, fans
// group, beauty, music, camera switch, share and the mute switch; each item calls the listener and closes
// the panel (the mute switch flips and reports the new state). Written from the app's callers.
package com.tencent.liteav.showlive.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

public class MoreActionDialog extends BottomPopupView {
    public interface OnMoreActionListener {
        void onRoomManager();

        void onProgramManager();

        void onWishListManager();

        void onMute(boolean isMute);

        void onShare();

        void onMusic();

        void onSwitchCamera();

        void onFanGroupManager();

        void onBeauty();
    }

    private OnMoreActionListener listener;
    private boolean mute;
    private TextView muteView;

    public MoreActionDialog(Context context) {
        super(context);
    }

    public void setOnMoreActionListener(OnMoreActionListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (muteView != null) muteView.setText(mute ? "取消静音" : "静音");
    }

    public boolean isMute() {
        return mute;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // a light sheet with dark words over the video, four entries a row
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(0, dp(12), 0, dp(16));
        item(content, "房管", () -> listener.onRoomManager());
        item(content, "节目单", () -> listener.onProgramManager());
        item(content, "心愿单", () -> listener.onWishListManager());
        item(content, "粉丝团", () -> listener.onFanGroupManager());
        item(content, "美颜", () -> listener.onBeauty());
        item(content, "音乐", () -> listener.onMusic());
        item(content, "翻转", () -> listener.onSwitchCamera());
        item(content, "分享", () -> listener.onShare());
        muteView = entry(content);
        muteView.setOnClickListener(v -> {
            setMute(!mute);
            if (listener != null) listener.onMute(mute);
        });
        setMute(mute);
        ((ViewGroup) getPopupContentView()).addView(content);
    }

    private void item(LinearLayout content, String title, Runnable action) {
        TextView tv = entry(content);
        tv.setText(title);
        tv.setOnClickListener(v -> {
            if (listener != null) action.run();
            dismiss();
        });
    }

    /** A new entry in the last row (a new row after four), sharing the row's width. */
    private TextView entry(LinearLayout content) {
        LinearLayout row = (LinearLayout) content.getChildAt(content.getChildCount() - 1);
        if (row == null || row.getChildCount() == 4) {
            row = new LinearLayout(getContext());
            row.setWeightSum(4);
            content.addView(row);
        }
        TextView tv = new TextView(getContext());
        tv.setTextColor(0xFF333333);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(14), 0, dp(14));
        row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private int dp(int v) {
        return (int) (getResources().getDisplayMetrics().density * v);
    }
}
