package device;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

import com.blankj.utilcode.util.ActivityUtils;

/** Device traits the screens lay out around. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Whether the screen has a cutout (notch), as the top activity's window reports it. */
    public static boolean isNotchScreen() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
