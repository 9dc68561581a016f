package com.zy.gamapp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingSession

/**
 * Keeps the app in the foreground (an ongoing notification) while a song is sung in a karaoke room,
 * so the accompaniment and the microphone go on when the app is in the background. The room starts
 * it when a sing begins and stops it when the sing ends or the room closes.
 */
class KaraokeSingService : Service() {

    companion object {
        private const val CHANNEL = "karaoke_sing"
        private const val NOTIFICATION_ID = 1002

        @JvmStatic
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, KaraokeSingService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, KaraokeSingService::class.java))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "K歌", NotificationManager.IMPORTANCE_LOW))
        }
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL)
            .setContentTitle(AppUtils.getAppName())
            .setContentText("K歌演唱中")
            .setSmallIcon(applicationInfo.icon)
            .setOngoing(true)
            .setContentIntent(launch?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // A start that comes after the sing has already ended leaves nothing to keep alive.
        if (KaraokeSingSession.queueId.isBlank()) {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
