package com.zy.gamapp.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/** The system navigation bar of the screen an activity is on. */
public final class NavigationUtils {
    private static final NavigationUtils INSTANCE = new NavigationUtils();

    private NavigationUtils() {
    }

    public static NavigationUtils getInstance() {
        return INSTANCE;
    }

    /** True when the window is shorter than the screen because of a navigation bar. */
    public boolean hasNavigationBar(Activity activity) {
        return getNavigationBarHeight(activity) > 0;
    }

    /** The height the navigation bar takes from the screen, in pixels (0 without one). */
    public int getNavigationBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        return Math.max(0, real.y - usable.y);
    }
}
