package com.zy.gamlib.base.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.svga.glide.SVGAAnimationDrawable;
import com.svga.glide.SVGAImageViewDrawableTarget;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import java.net.URL;

/**
 * Plays SVGA animations in {@link SVGAImageView}s. A name without a scheme or path ("live.svga")
 * is read from the app's assets; anything else is a URL (relative paths are resolved against the
 * image host by {@link ImageUrlKt#toImageUrl(String)}).
 */
public final class SvgaUtils {
    private static final String TAG = "SvgaUtils";

    private SvgaUtils() {
    }

    /** Decodes the asset or URL and plays it endlessly in the view. Empty sources are ignored. */
    public static void loadSvga(String source, SVGAImageView view) {
        if (view == null || TextUtils.isEmpty(source)) {
            return;
        }
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                Log.w(TAG, "cannot play svga " + source);
            }
        };
        SVGAParser parser = SVGAParser.Companion.shareParser();
        if (isAsset(source)) {
            parser.decodeFromAssets(source, completion, null);
        } else {
            try {
                parser.decodeFromURL(new URL(ImageUrlKt.toImageUrl(source)), completion, null);
            } catch (Exception e) {
                Log.w(TAG, "bad svga url " + source, e);
            }
        }
    }

    /**
     * Loads an SVGA URL into any image view through Glide, tied to the fragment's lifecycle, and
     * plays it endlessly.
     */
    public static void loadSvga(Fragment fragment, String url, ImageView view) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (view instanceof SVGAImageView) {
            loadSvga(url, (SVGAImageView) view);
            return;
        }
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        Glide.with(fragment).as(SVGAAnimationDrawable.class)
                .load(isAsset(url) ? "file:///android_asset/" + url : ImageUrlKt.toImageUrl(url))
                .into(new SVGAImageViewDrawableTarget(view, 0, null, null, true, false));
    }

    /** Stops the animation and keeps the current frame. */
    public static void stop(SVGAImageView view) {
        if (view != null) {
            view.stopAnimation();
        }
    }

    /** Stops the animation and drops the frames so the view no longer holds the video. */
    public static void release(SVGAImageView view) {
        if (view != null) {
            view.stopAnimation(true);
            view.releaseImage();
        }
    }

    private static boolean isAsset(String source) {
        return !source.contains("://") && !source.contains("/");
    }
}
