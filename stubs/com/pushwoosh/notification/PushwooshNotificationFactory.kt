// Stand-in for Pushwoosh's notification builder (the push SDK is not on Maven Central): builds a
// plain notification from the message header and text on the channel named in "pw_channel".
package com.pushwoosh.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pushwoosh.Pushwoosh

open class PushwooshNotificationFactory {

    protected val applicationContext: Context? get() = Pushwoosh.applicationContext

    open fun onGenerateNotification(pushMessage: PushMessage): Notification? {
        val context = applicationContext ?: return null
        val channelId = pushMessage.toBundle().getString("pw_channel") ?: DEFAULT_CHANNEL
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(pushMessage.header)
            .setContentText(pushMessage.message)
            .setTicker(pushMessage.ticker)
            .setAutoCancel(true)
            .build()
    }

    private companion object {
        const val DEFAULT_CHANNEL = "push"
    }
}
