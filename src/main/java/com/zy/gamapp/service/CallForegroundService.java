/*
 * A started service that holds the app in the foreground with an ongoing, low-importance
 * notification. start and stop are its only entry points, and onBind returns null, so it cannot be
 * bound. Each start rebuilds the channel and the notification and calls startForeground with one
 * fixed id, so repeated starts update a single notification. stop ends the service, and onDestroy
 * takes the notification down.
 */
package com.zy.gamapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;

/**
 * Keeps the app in the foreground (an ongoing notification) while a voice room uses the microphone, so the
 * call is not cut when the app is in the background; the notification setting switches it off.
 */
public class CallForegroundService extends Service {
    private static final String CHANNEL = "call_foreground";
    private static final int NOTIFICATION_ID = 1001;

    public static void start(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, CallForegroundService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, CallForegroundService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // add a second one, so running this on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "通话", NotificationManager.IMPORTANCE_LOW));
        }
        // When the package has no launch intent, the notification still shows, but tapping it
        // opens nothing.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        Notification notification = new NotificationCompat.Builder(this, CHANNEL)
                .setContentTitle(AppUtils.getAppName())
                .setContentText("语音通话中")
                .setSmallIcon(getApplicationInfo().icon)
                .setOngoing(true)
                .setContentIntent(launch == null ? null : android.app.PendingIntent.getActivity(this, 0, launch, android.app.PendingIntent.FLAG_IMMUTABLE))
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // If the system kills the service it is not restarted; only a new start call brings it
        // back.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
