package com.zy.banner.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers of the banner fork, as in youth banner: page inflation, dp conversion, rounded corners.
 */
public class BannerUtils {

    public static View getView(ViewGroup parent, int layoutId) {
        return com.youth.banner.util.BannerUtils.getView(parent, layoutId);
    }

    public static int dp2px(float dp) {
        return com.youth.banner.util.BannerUtils.dp2px(dp);
    }

    public static void setBannerRound(View view, float radius) {
        com.youth.banner.util.BannerUtils.setBannerRound(view, radius);
    }
}
