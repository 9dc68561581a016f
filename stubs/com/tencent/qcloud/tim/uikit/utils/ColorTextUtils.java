// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.TUIKit;

/** Builds text in which the given parts are coloured (and sized, or clickable). */
public class ColorTextUtils {
    /** Called with the tapped part of the text. */
    public interface OnSpanClick {
        void onClick(String part);
    }

    /** Colours the target (hex colour) and makes it clickable when a listener is given. */
    public static SpannableStringBuilder setSignalSpanClick(String text, String target, String color, View.OnClickListener listener) {
        return style(text, Color.parseColor(color), 0, listener, target);
    }

    public static SpannableStringBuilder setSignalSpanClick(String text, String target, String color, int sizeSp, View.OnClickListener listener) {
        return style(text, Color.parseColor(color), sizeSp, listener, target);
    }

    /** Colours the target with a colour resource. */
    public static SpannableStringBuilder setSignalSpanClick(String text, String target, int colorRes, View.OnClickListener listener) {
        return style(text, resColor(colorRes), 0, listener, target);
    }

    public static SpannableStringBuilder setSignalSpanClick(String text, int colorRes, View.OnClickListener listener, String... targets) {
        return style(text, resColor(colorRes), 0, listener, targets);
    }

    public static SpannableStringBuilder setSignalSpanClick(String text, String color, int sizeSp, View.OnClickListener listener, String... targets) {
        return style(text, Color.parseColor(color), sizeSp, listener, targets);
    }

    /** Like setSignalSpanClick for text that may hold emoji codes. */
    public static SpannableStringBuilder setEmojiSpanClick(String text, String target, String color, int sizeSp, View.OnClickListener listener) {
        return style(text, Color.parseColor(color), sizeSp, listener, target);
    }

    /** Colours the target text and its background (both colour values). */
    public static SpannableStringBuilder setStrSpanClick(String text, String target, int textColor, int backgroundColor, View.OnClickListener listener) {
        SpannableStringBuilder b = style(text, textColor, 0, listener, target);
        int at = target == null || target.isEmpty() ? -1 : b.toString().indexOf(target);
        if (at >= 0) b.setSpan(new BackgroundColorSpan(backgroundColor), at, at + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return b;
    }

    /** Colours each target with a colour resource; a tap on one hands that target to the callback. */
    public static SpannableStringBuilder setSpanClick(String text, int colorRes, OnSpanClick click, String... targets) {
        SpannableStringBuilder b = new SpannableStringBuilder(text == null ? "" : text);
        int color = resColor(colorRes);
        for (String t : targets) {
            int at = t == null || t.isEmpty() ? -1 : b.toString().indexOf(t);
            if (at < 0) continue;
            b.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (click != null) click.onClick(t);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, at, at + t.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return b;
    }

    /** Puts the drawable behind the target (after it in the text). */
    public static SpannableStringBuilder setSpanClick(String text, Drawable drawable, String target) {
        SpannableStringBuilder b = new SpannableStringBuilder(text == null ? "" : text);
        int at = target == null || target.isEmpty() ? -1 : b.toString().indexOf(target);
        if (at >= 0 && drawable != null) {
            if (drawable.getBounds().isEmpty()) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            b.insert(at + target.length(), " ");
            b.setSpan(new ImageSpan(drawable), at + target.length(), at + target.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return b;
    }

    private static int resColor(int colorRes) {
        return ContextCompat.getColor(TUIKit.getAppContext(), colorRes);
    }

    private static SpannableStringBuilder style(String text, int color, int sizeSp, View.OnClickListener listener, String... targets) {
        SpannableStringBuilder b = new SpannableStringBuilder(text == null ? "" : text);
        for (String t : targets) {
            int at = t == null || t.isEmpty() ? -1 : b.toString().indexOf(t);
            if (at < 0) continue;
            int end = at + t.length();
            b.setSpan(new ForegroundColorSpan(color), at, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (sizeSp > 0) b.setSpan(new AbsoluteSizeSpan(sizeSp, true), at, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (listener != null) {
                b.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, at, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return b;
    }
}
