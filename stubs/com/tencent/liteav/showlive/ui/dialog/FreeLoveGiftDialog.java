// Stand-in for the TRTC demo (showlive, app-modified) dialog of this name, which the tree lacks: the "free
// love gift" guide popup (an XPopup centre popup, built in code): a text, and a button that sends the free
// gift (Callback.onSure) and closes it; with a countdown it also closes by itself after a few seconds.
// Written from the app's callers.
package com.tencent.liteav.showlive.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class FreeLoveGiftDialog extends CenterPopupView {
    /** Seconds before a counting-down dialog closes by itself. */
    public static final int COUNTDOWN_SECONDS = 5;

    public interface Callback {
        void onSure();
    }

    private Callback callback;
    private boolean countdown;
    private int secondsLeft;
    private TextView sureView;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                dismiss();
            } else {
                refreshSure();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public FreeLoveGiftDialog(Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCountdown(boolean countdown) {
        this.countdown = countdown;
    }

    public boolean isCountdown() {
        return countdown;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView text = new TextView(getContext());
        text.setText("送主播一份免费的爱心礼物吧");
        sureView = new TextView(getContext());
        sureView.setOnClickListener(v -> {
            if (callback != null) callback.onSure();
            dismiss();
        });
        content.addView(text);
        content.addView(sureView);
        ((ViewGroup) getPopupContentView()).addView(content);
        refreshSure();
    }

    @Override
    public void onShow() {
        super.onShow();
        if (countdown) {
            secondsLeft = COUNTDOWN_SECONDS;
            refreshSure();
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    public void onDismiss() {
        handler.removeCallbacks(tick);
        super.onDismiss();
    }

    private void refreshSure() {
        if (sureView == null) return;
        sureView.setText(countdown && secondsLeft > 0 ? "赠送 (" + secondsLeft + "s)" : "赠送");
    }
}
