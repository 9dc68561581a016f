/*
 * Broadcasts the launcher-icon badge count together with this app's package and launcher activity
 * class.
 */
package notification;

import android.content.Context;
import android.content.Intent;

/** Shows the unread count on the launcher icon (launchers that take the badge broadcast). */
public class BadgeHelper {

    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent there is no launcher class to name, so nothing is sent.
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped, so -3 is sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
