package liveroom;

import android.app.Activity;

import app.floatwindow.FloatWindowUtils;

/** Room housekeeping of the live lists. */
public final class LiveRoomUtils {
    private LiveRoomUtils() {
    }

    /**
     * Closes the live room still showing in its float window (LiveConstants.isShowing), so the room tapped next
     * opens alone; the activity given hosts the closing.
     */
    public static void closeShowingRoom(Activity activity) {
        if (activity == null) return;
        FloatWindowUtils.exitFloatRoom(activity);
    }
}
