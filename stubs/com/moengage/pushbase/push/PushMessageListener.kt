// Stand-in for MoEngage's push hooks (the SDK is not on Maven Central): an app subclass may decide
// whether a push is shown, adjust its notification and handle its click. The default shows every
// push as a plain notification and opens the app's launcher screen on click.
package com.moengage.pushbase.push

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.moengage.pushbase.model.NotificationPayload

open class PushMessageListener {

    open fun isNotificationRequired(context: Context, payload: Bundle): Boolean = true

    open fun onCreateNotification(context: Context, notificationPayload: NotificationPayload): NotificationCompat.Builder? {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = notificationPayload.channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(notificationPayload.title)
            .setContentText(notificationPayload.message)
            .setAutoCancel(true)
    }

    open fun onNotificationReceived(context: Context, payload: Bundle) {}

    open fun onNotificationClick(activity: Activity, payload: Bundle): Boolean {
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let { activity.startActivity(it) }
        return true
    }

    internal fun handlePush(context: Context, payload: Bundle) {
        onNotificationReceived(context, payload)
        if (!isNotificationRequired(context, payload)) return
        val builder = onCreateNotification(context, NotificationPayload(payload)) ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(nextId++, builder.build())
    }

    private companion object {
        var nextId = 1
    }
}
