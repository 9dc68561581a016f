// Stand-in for the TUI gift module (app fork) view of this name, which the tree lacks: the round "combo"
// button shown after a gift was sent: each tap sends the same gift again (OnComboClickListener.onComboSend)
// and restarts a countdown; when the countdown runs out the combo ends (onComboFinish) and the button hides.
// Written from the app's callers; built in code.
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;

public class ComboClickView extends FrameLayout {
    /** Time left to tap again before the combo ends. */
    public static final long COMBO_MILLIS = 5000;
    private static final long TICK_MILLIS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private TUIGiftModel giftModel;
    private OnComboClickListener listener;
    private int count;
    private long remaining;
    private boolean looping;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= TICK_MILLIS;
            if (remaining <= 0) {
                finishCombo();
            } else {
                label.setText("连击\n" + (remaining / 1000 + 1));
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public ComboClickView(Context context) {
        this(context, null);
    }

    public ComboClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText("连击");
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> comboClick());
    }

    public void setOnComboClickListener(OnComboClickListener listener) {
        this.listener = listener;
    }

    public TUIGiftModel getGiftModel() {
        return giftModel;
    }

    /** Starts a combo for this gift (a new gift starts over; null just clears it). */
    public void setGiftModel(TUIGiftModel model) {
        boolean changed = giftModel == null || model == null || giftModel.giftId == null || !giftModel.giftId.equals(model.giftId);
        this.giftModel = model;
        if (model == null) {
            removeLoop();
            return;
        }
        if (changed) {
            count = 0;
            if (listener != null) listener.onComboUpdate(model);
        }
        startLoop();
    }

    /** One tap: sends the gift again and restarts the countdown. */
    public void comboClick() {
        if (giftModel == null) return;
        count++;
        if (listener != null) {
            listener.onComboCount(giftModel, count);
            listener.onComboSend(giftModel, giftModel.giftNumber);
        }
        startLoop();
    }

    public int getCount() {
        return count;
    }

    public boolean isLooping() {
        return looping;
    }

    /** Stops the countdown (the combo is left as it is). */
    public void removeLoop() {
        handler.removeCallbacks(tick);
        looping = false;
    }

    /** Forgets the gift and the count. */
    public void release() {
        removeLoop();
        giftModel = null;
        count = 0;
    }

    private void startLoop() {
        handler.removeCallbacks(tick);
        remaining = COMBO_MILLIS;
        looping = true;
        setVisibility(VISIBLE);
        handler.postDelayed(tick, TICK_MILLIS);
    }

    private void finishCombo() {
        looping = false;
        TUIGiftModel model = giftModel;
        setVisibility(GONE);
        if (listener != null && model != null) listener.onComboFinish(model);
    }
}
