package com.zy.gamlib.base.ktx;

import android.text.TextUtils;

/**
 * Image addresses for list previews: {@link #getUrl(String)} makes a server path absolute, and
 * {@link #getResizedUrl(String, int, int)} also asks the image host (COS) for a thumbnail no
 * larger than the given box, so lists do not download full-size photos.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String getUrl(String url) {
        return ImageUrlKt.toImageUrl(url);
    }

    public static String getResizedUrl(String url, int width, int height) {
        String full = getUrl(url);
        if (TextUtils.isEmpty(full) || width <= 0 || height <= 0 || full.contains("imageMogr2")
                || full.endsWith(".svga") || full.endsWith(".gif")) {
            return full;
        }
        return full + (full.contains("?") ? "&" : "?") + "imageMogr2/thumbnail/" + width + "x" + height;
    }
}
