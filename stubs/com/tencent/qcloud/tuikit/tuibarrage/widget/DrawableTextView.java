// Stand-in for the TUI barrage module (app fork) view of this name, which the tree lacks: the fans-group
// medal: a gradient background, a left icon, a left text (the level) and the text. Written from the app's
// callers; refreshUI redraws after the icon or texts changed.
package com.tencent.qcloud.tuikit.tuibarrage.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {
    private Drawable leftDrawable;
    private CharSequence leftText;
    private CharSequence mainText;
    private boolean building;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Left-to-right gradient background. */
    public void setBackgroundColor(int startColor, int endColor) {
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        bg.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        setBackground(bg);
    }

    public void setLeftText(CharSequence text) {
        this.leftText = text;
        refreshUI();
    }

    public CharSequence getLeftText() {
        return leftText;
    }

    public void setLeftDrawable(Drawable drawable) {
        this.leftDrawable = drawable;
    }

    public Drawable getLeftDrawable() {
        return leftDrawable;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (!building) mainText = text;
        super.setText(text, type);
        if (!building && (leftDrawable != null || leftText != null)) refreshUI();
    }

    /** Rebuilds the shown text: [icon][left text] text. */
    public void refreshUI() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (leftDrawable != null) {
            int size = (int) (getTextSize() * 1.2f);
            leftDrawable.setBounds(0, 0, size, size);
            sb.append(" ");
            sb.setSpan(new CenterImageSpan(leftDrawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (leftText != null) sb.append(leftText).append(' ');
        if (mainText != null) sb.append(mainText);
        building = true;
        try {
            super.setText(sb, TextView.BufferType.SPANNABLE);
        } finally {
            building = false;
        }
    }
}
