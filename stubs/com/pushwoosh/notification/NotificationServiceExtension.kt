// Stand-in for Pushwoosh's message hook (the push SDK is not on Maven Central): an app subclass,
// named in the manifest meta-data "com.pushwoosh.notification_service_extension", sees each
// received push first; when it does not skip the push, a notification is built from the message it
// handed on to this base class's onMessageReceived and shown; its tap reaches
// startActivityForPushMessage through NotificationOpenActivity.
package com.pushwoosh.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.pushwoosh.Pushwoosh

open class NotificationServiceExtension {

    protected val applicationContext: Context? get() = Pushwoosh.applicationContext

    /** The message to show: the one last handed to this base class's [onMessageReceived]. */
    private var messageToShow: PushMessage? = null

    /** @return true to skip showing a notification for [pushMessage]. */
    open fun onMessageReceived(pushMessage: PushMessage): Boolean {
        messageToShow = pushMessage
        return false
    }

    /** Opens the app for a tapped push; the default starts its launcher screen. */
    open fun startActivityForPushMessage(pushMessage: PushMessage) {
        val context = applicationContext ?: return
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let { context.startActivity(it) }
    }

    internal fun handleMessage(pushMessage: PushMessage, factory: PushwooshNotificationFactory) {
        messageToShow = pushMessage
        if (onMessageReceived(pushMessage)) {
            Log.d("Pushwoosh", "push skipped: $pushMessage")
            return
        }
        val context = applicationContext ?: return
        val message = messageToShow ?: pushMessage
        val notification = factory.onGenerateNotification(message) ?: return
        val id = nextId++
        if (notification.contentIntent == null) {
            val open = Intent(context, NotificationOpenActivity::class.java).putExtras(message.toBundle())
            notification.contentIntent = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(message.tag, id, notification)
    }

    private companion object {
        var nextId = 1
    }
}
