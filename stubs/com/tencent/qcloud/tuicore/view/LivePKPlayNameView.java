// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The name of the PK game being played, with its progress shown as the filled part of the background. */
public class LivePKPlayNameView extends AppCompatTextView {
    private static final int[] BACKGROUNDS = {0xCC7B61FF, 0xCCFF6A88, 0xCC2FBF8F, 0xCCFF9A3D};
    private int backgroundIndex;
    private float progress;

    public LivePKPlayNameView(Context context) {
        this(context, null);
    }

    public LivePKPlayNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
    }

    public void setPkPlayText(String text) {
        setText(text);
    }

    /** One of four background colours (the index repeats). */
    public void setPkPlayBackground(int index) {
        backgroundIndex = Math.floorMod(index, BACKGROUNDS.length);
        update();
    }

    /** Progress of the game, 0 to 1. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        update();
    }

    public void showAnimation() {
        setScaleX(0.8f);
        setScaleY(0.8f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    private void update() {
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{BACKGROUNDS[backgroundIndex], progress >= 1f ? BACKGROUNDS[backgroundIndex] : 0x66000000});
        bg.setCornerRadius(999);
        setBackground(bg);
    }
}
