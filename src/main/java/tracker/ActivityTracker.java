package tracker;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Tells which screen is in front: {@code current.getName()} is the simple class name of the top
 * activity, or "" when none is open.
 */
public final class ActivityTracker {

    public static final ActivityTracker current = new ActivityTracker();

    private ActivityTracker() {
    }

    public String getName() {
        Activity top = ActivityUtils.getTopActivity();
        return top == null ? "" : top.getClass().getSimpleName();
    }
}
