// Stand-in for the TUI barrage module (app fork) class of this name, which the tree lacks: the image getter
// of html barrage text: each <img> gets a drawable that Glide fills in; the text view is then redrawn.
// Written from the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.widget.html;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlGetter implements Html.ImageGetter {
    private final TextView textView;

    public HtmlGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable holder = new UrlDrawable();
        int size = (int) (textView.getTextSize() * 1.2f);
        holder.setBounds(0, 0, size, size);
        try {
            Glide.with(textView).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int h = size;
                    int w = resource.getIntrinsicHeight() > 0 ? resource.getIntrinsicWidth() * h / resource.getIntrinsicHeight() : h;
                    resource.setBounds(0, 0, w, h);
                    holder.inner = resource;
                    holder.setBounds(0, 0, w, h);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (RuntimeException ignored) {
            // no Glide for this view (e.g. not attached to an activity): the image stays empty
        }
        return holder;
    }

    /** Placeholder the loaded image is drawn through. */
    static final class UrlDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
