/*
 * The singleton keeps a running count of background messages across calls. Each dispatch posts the
 * same notification id, so every new message replaces the previous notification instead of
 * stacking a new one. Its text names the latest sender plus the running total. reset zeroes the
 * count and removes the notification. Both methods are synchronized on the one instance, so the
 * count and the posted notification change together.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.zy.gamapp.App;

/** Posts a system notification for each message received while the app is in the background. */
public class MessageDispatcher {

    private static final String CHANNEL = "message";
    private static final int NOTIFICATION_ID = 0x3e8;
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private int count;

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void dispatch(V2TIMMessage message) {
        Context context = App.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not recreate it, so running this on
            // every message is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_HIGH));
        }
        count++;
        // The nickname is used when present; a null or empty nickname falls back to the sender id.
        String sender = message.getNickName() != null && !message.getNickName().isEmpty() ? message.getNickName() : message.getSender();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // From the second message on, the count is appended, so a third message from Ann reads
        // "Ann (3)". Auto-cancel removes the notification on tap, but the count keeps growing
        // until reset runs. The tap intent is null when the app has no launch intent.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setContentTitle(AppUtils.getAppName())
                .setContentText(count > 1 ? sender + " (" + count + ")" : sender)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setNumber(count)
                .setAutoCancel(true)
                .setContentIntent(launch == null ? null : PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    /** Back in the foreground: clears the count and the posted notification. */
    public synchronized void reset() {
        count = 0;
        NotificationManager manager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
