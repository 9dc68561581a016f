// Stand-in for AndroidAutoSize AutoSizeCompat: rescales a Resources' DisplayMetrics so that the screen
// width (or height) equals the given design size in dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Rescales only density, densityDpi and scaledDensity from the system metrics and leaves xdpi as
 * it is; unlike the library, the global call always adapts by design width.
 */
public final class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidth > 0) autoConvertDensity(resources, designWidth, true);
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        autoConvertDensity(resources, designWidthInDp, true);
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        apply(resources.getDisplayMetrics(), sizeInDp, isBaseOnWidth);
    }

    static void apply(DisplayMetrics metrics, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenPx = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        if (sizeInDp <= 0 || screenPx <= 0) return;
        float density = screenPx / sizeInDp;
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }
}
