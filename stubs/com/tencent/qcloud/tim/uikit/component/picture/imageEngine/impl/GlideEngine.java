// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Image loading for the kit's views, on Glide. */
public class GlideEngine {
    public static void loadOriginImage(ImageView view, String url) {
        Glide.with(view).load(com.zy.gamapp.utils.ImageLoader2.resolveUrl(url)).into(view);
    }

    /** Loads without a placeholder, keeping the view empty until the image is there. */
    public static void loadNoLoadImage(ImageView view, String url) {
        Glide.with(view).load(url).dontAnimate().into(view);
    }

    public static void loadCircleImage(ImageView view, String url) {
        Glide.with(view).load(com.zy.gamapp.utils.ImageLoader2.resolveUrl(url)).transform(new CircleCrop()).into(view);
    }

    public static void loadCircleImage(ImageView view, int resId) {
        Glide.with(view).load(resId).transform(new CircleCrop()).into(view);
    }

    public static void loadRoundImg(String url, ImageView view, int radius) {
        Glide.with(view).load(com.zy.gamapp.utils.ImageLoader2.resolveUrl(url)).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    public static void loadCornerImage(ImageView view, String url, Object unused, int radius) {
        loadRoundImg(url, view, radius);
    }

    public static void loadGif(Context context, int width, int height, ImageView view, String url) {
        Glide.with(context).asGif().load(url).override(width, height).into(view);
    }

    /** The URL to load for an image address: a bare path is taken as a local file. */
    public static String changeUrl(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) return url;
        return "file://" + url;
    }
}
