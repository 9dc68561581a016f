package com.zy.gamapp.ui.wiget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Server texts given as HTML with inline images (the call screens' charging lines): the images are loaded
 * into the text as they arrive, drawn at scale times the text size in height.
 */
public final class TextSpanUtils {
    private TextSpanUtils() {
    }

    public static Html.ImageGetter createImageGetter(TextView textView, int scale) {
        return source -> {
            LevelListDrawable holder = new LevelListDrawable();
            holder.setBounds(0, 0, 0, 0);
            if (TextUtils.isEmpty(source)) {
                return holder;
            }
            Glide.with(textView).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int height = (int) (textView.getTextSize() * scale);
                    int width = resource.getIntrinsicHeight() <= 0 ? height
                            : resource.getIntrinsicWidth() * height / resource.getIntrinsicHeight();
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, width, height);
                    holder.setLevel(1);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        };
    }

    /** The HTML text with its images; an empty text gives "". */
    public static CharSequence buildSpanned(String html, TextView textView, int scale) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, createImageGetter(textView, scale), null);
    }
}
