// Stand-in for Pushwoosh's message hook (the push SDK is not on Maven Central): an app subclass,
// named in the manifest meta-data "com.pushwoosh.notification_service_extension", sees each
// received push first; when it does not skip the push, a notification is built and shown.
package com.pushwoosh.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.pushwoosh.Pushwoosh

open class NotificationServiceExtension {

    protected val applicationContext: Context? get() = Pushwoosh.applicationContext

    /** @return true to skip showing a notification for [pushMessage]. */
    open fun onMessageReceived(pushMessage: PushMessage): Boolean = false

    /** Opens the app for a tapped push; the default starts its launcher screen. */
    open fun startActivityForPushMessage(pushMessage: PushMessage) {
        val context = applicationContext ?: return
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let { context.startActivity(it) }
    }

    internal fun handleMessage(pushMessage: PushMessage, factory: PushwooshNotificationFactory) {
        if (onMessageReceived(pushMessage)) {
            Log.d("Pushwoosh", "push skipped: $pushMessage")
            return
        }
        val context = applicationContext ?: return
        val notification = factory.onGenerateNotification(pushMessage) ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(pushMessage.toBundle().getString("tag"), nextId++, notification)
    }

    private companion object {
        var nextId = 1
    }
}
