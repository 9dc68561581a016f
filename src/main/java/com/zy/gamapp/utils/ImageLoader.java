package com.zy.gamapp.utils;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.blankj.utilcode.util.ConvertUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;

/**
 * Loads the app's images (server paths resolved, default avatars mapped) into image views, bound
 * to the host (view, activity or fragment) they are shown in.
 */
public class ImageLoader {

    /** The edge, in pixels, that list thumbnails are requested at. */
    public static int size = ConvertUtils.dp2px(120);

    public static String buildUrl(String url) {
        return ImageUrlKt.toImageUrl(url);
    }

    public static void loadImage(Object host, ImageView view, Object url) {
        RequestManager manager = ImageLoader2.requestManagerFor(host, view);
        if (manager != null) {
            manager.load(model(url)).into(view);
        }
    }

    /** An avatar: cropped to a circle. */
    public static void loadHeadImage(Object host, ImageView view, Object url) {
        RequestManager manager = ImageLoader2.requestManagerFor(host, view);
        if (manager != null) {
            manager.load(model(url)).circleCrop().into(view);
        }
    }

    /** Corners rounded by [radius] pixels. */
    public static void loadRoundImage(Object host, Object url, ImageView view, int radius) {
        RequestManager manager = ImageLoader2.requestManagerFor(host, view);
        if (manager != null) {
            manager.load(model(url)).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(view);
        }
    }

    private static Object model(Object url) {
        return ImageLoader2.resolveUrl(url instanceof String ? ImageUrlKt.toImageUrl((String) url) : url);
    }
}
