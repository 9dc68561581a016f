// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.model;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

/** Whether the user saved a beauty (face filter) setting, and the setting itself. */
public class BeautyUtils {
    private static final String KEY = "beauty_bundle";

    public static boolean isHasBeauty() {
        return !SPUtils.getInstance().getString(KEY, "").isEmpty();
    }

    public static void saveBundle(Object bundle) {
        SPUtils.getInstance().put(KEY, new Gson().toJson(bundle));
    }
}
