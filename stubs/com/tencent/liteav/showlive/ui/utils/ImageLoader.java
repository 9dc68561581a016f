// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.gamapp.utils.ImageLoader2;

public class ImageLoader {
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(ImageLoader2.resolveUrl(url)).into(view);
    }

    public static void loadImage(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadCircleImage(Context context, ImageView view, String url) {
        Glide.with(context).load(ImageLoader2.resolveUrl(url)).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
