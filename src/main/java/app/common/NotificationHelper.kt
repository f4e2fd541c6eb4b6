/*
 * Builds and posts a notification whose tap reopens MainActivity with the push data as extras. On
 * Android 8 and later, createNotificationChannels must have run before sendNotification, because a
 * notification posted to a channel that does not exist is not shown there. sendNotification picks
 * the sports or the general channel.
 */
package app.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quabevik.`fun`.MainActivity
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Posts push notifications. Tapping one opens MainActivity with the extras that its
 * handleNotificationIntent reads: "notification_action", "content_id" and the data payload.
 */
object NotificationHelper {
    private const val GENERAL_CHANNEL = "general"
    private const val SPORTS_CHANNEL = "sports"

    fun createNotificationChannels(context: Context) {
        // Notification channels exist only from Android 8 on, so earlier versions create none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Creating a channel that already exists leaves its importance unchanged, so this can run
        // at every start.
        manager.createNotificationChannel(NotificationChannel(GENERAL_CHANNEL, "General", NotificationManager.IMPORTANCE_DEFAULT))
        manager.createNotificationChannel(NotificationChannel(SPORTS_CHANNEL, "Sports", NotificationManager.IMPORTANCE_HIGH))
    }

    fun sendNotification(
        context: Context,
        title: String,
        message: String,
        type: String,
        contentId: String?,
        imageUrl: String?,
        action: String,
        isSportOrMatch: Boolean,
        data: Map<String, String>,
    ) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The payload goes in first. A payload entry named type, notification_action,
            // content_id or imageUrl is therefore overwritten by the fixed extras below.
            data.forEach { (key, value) -> putExtra(key, value) }
            putExtra("type", type)
            putExtra("notification_action", action)
            putExtra("content_id", contentId)
            imageUrl?.let { putExtra("imageUrl", it) }
        }
        // The millisecond clock, cut to an Int, serves as both the request code and the
        // notification id. Each notification therefore keeps its own tap intent and does not
        // replace an earlier one.
        val id = System.currentTimeMillis().toInt()
        val tap = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, if (isSportOrMatch) SPORTS_CHANNEL else GENERAL_CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(tap)
            .build()
        try {
            // A SecurityException here is logged and the notification is dropped, so the caller
            // never sees it.
            manager.notify(id, notification)
        } catch (e: SecurityException) {
            println("[NotificationHelper] Notification not allowed: ${e.message}")
        }
    }
}
