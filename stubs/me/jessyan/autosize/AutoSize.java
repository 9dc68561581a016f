// Stand-in for AndroidAutoSize AutoSize: adapts an activity's (and the application's) density to a design size.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeCompat.apply(activity.getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth);
        AutoSizeCompat.apply(activity.getApplication().getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth);
    }
}
