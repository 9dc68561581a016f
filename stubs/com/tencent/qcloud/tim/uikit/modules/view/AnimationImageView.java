// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Plays a frame animation drawable once and reports its start and end. */
public class AnimationImageView extends AppCompatImageView {
    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

    public AnimationImageView(Context context) {
        super(context);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAnimation(int resId, OnFrameAnimationListener listener) {
        setImageResource(resId);
        Drawable d = getDrawable();
        if (listener != null) listener.onStart();
        if (!(d instanceof AnimationDrawable)) {
            if (listener != null) listener.onEnd();
            return;
        }
        AnimationDrawable anim = (AnimationDrawable) d;
        anim.setOneShot(true);
        long total = 0;
        for (int i = 0; i < anim.getNumberOfFrames(); i++) total += anim.getDuration(i);
        anim.start();
        postDelayed(() -> {
            if (listener != null) listener.onEnd();
        }, total);
    }
}
