/*
 * Builds and posts a notification on a given channel, with the app icon as the default large icon
 * and an optional activity to open on tap. Everything is built first, then the POST_NOTIFICATIONS
 * permission is checked; without it nothing is shown and the case is reported to the exception
 * tracker.
 */
package com.sysato.shared.util

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.sysato.shared.R
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

const val CHANNEL_ID_META = "channel_meta"

fun sendNotification(
    context: Context,
    channelId: String,
    notificationId: Int,
    title: String,
    contentText: String,
    intent: Intent? = null,
    @DrawableRes smallIcon: Int = R.drawable.ic_app_statusbar,
    largeIcon: Bitmap? = ContextCompat.getDrawable(context, context.applicationInfo.icon)?.toBitmap(),
    notificationPriority: Int = NotificationCompat.PRIORITY_DEFAULT
) {
    val builder = NotificationCompat
        .Builder(context, channelId)
        .apply {
            if (largeIcon != null) setLargeIcon(largeIcon)
            setSmallIcon(smallIcon)
            setContentTitle(title)
            setContentText(contentText)
            // BigTextStyle lets long content text expand instead of being cut to one line.
            setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            priority = notificationPriority
            setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            // The notification is dismissed when the user taps it.
            setAutoCancel(true)
            if (intent != null) {
                // Flags are OR'ed so the caller's own flags stay; NEW_TASK is needed to start an
                // activity from a non-activity context, and CLEAR_TASK replaces any existing task.
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val pendingIntent =
                    PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false))
                setContentIntent(pendingIntent)
            }
        }
    val hasPermission = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED

    if (!hasPermission) {
        // Posting is skipped rather than attempted, since the builder has no effect until notify.
        WeatherExceptionHandler.trackException("No permission to post notifications")
        return
    }
    NotificationManagerCompat.from(context).notify(notificationId, builder.build())
}
