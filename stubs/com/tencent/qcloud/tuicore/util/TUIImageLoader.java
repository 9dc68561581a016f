// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class TUIImageLoader {
    /** Loads a URL, file or drawable resource. */
    public static void loadImage(Context context, ImageView view, Object source) {
        Glide.with(context).load(source).into(view);
    }
}
