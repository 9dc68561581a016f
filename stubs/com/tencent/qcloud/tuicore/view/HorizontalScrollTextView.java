// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tuicore.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/** A single line that scrolls its text from right to left once, then reports the end. */
public class HorizontalScrollTextView extends AppCompatTextView {
    public interface MarqueeListener {
        void onMarqueeFinished();

        void onMarqueeCancel();
    }

    private ObjectAnimator animator;
    private boolean cancelled;

    public HorizontalScrollTextView(Context context) {
        this(context, null);
    }

    public HorizontalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    /** Scrolls the text across over the seconds given. */
    public void startScroll(int seconds, MarqueeListener listener) {
        stopScroll();
        cancelled = false;
        float textWidth = getPaint().measureText(getText().toString());
        animator = ObjectAnimator.ofInt(this, "scrollX", -getWidth(), (int) textWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(seconds, 1) * 1000L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                if (listener != null) listener.onMarqueeCancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) listener.onMarqueeFinished();
            }
        });
        animator.start();
    }

    public void stopScroll() {
        if (animator != null) animator.cancel();
        animator = null;
        scrollTo(0, 0);
    }
}
