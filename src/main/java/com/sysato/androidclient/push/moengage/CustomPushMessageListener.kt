/*
 * Customizes how incoming push messages are filtered, built and opened. isNotificationRequired can
 * veto display through PushMessageManager's skip check, and onCreateNotification pins the
 * notification to a channel from NotificationChannelManager and, before Android O, applies the
 * sound preference. onNotificationClick turns the payload into a deep-link intent and launches it
 * with its parent stack. Each callback builds its own PushMessageManager from the payload, so no
 * state is shared between calls.
 */
package com.sysato.androidclient.push.moengage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.push.PushMessageListener
import com.sysato.androidclient.R
import com.sysato.androidclient.notifications.NotificationChannelManager
import com.sysato.androidclient.push.PushMessageManager
import com.sysato.shared.content.settings.PreferenceUtils
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class CustomPushMessageListener : PushMessageListener() {

    override fun isNotificationRequired(
        context: Context,
        payload: Bundle
    ): Boolean {
        // The skip check is consulted only when the base class already wants to display, so it can
        // turn true into false but never false into true.
        var shouldDisplayNotification = super.isNotificationRequired(context, payload)
        val pushMessageManager = PushMessageManager(payload = payload)
        if (shouldDisplayNotification) {
            // runBlocking holds the calling thread until the suspending skip check finishes,
            // because this override must return a plain Boolean.
            runBlocking {
                if (pushMessageManager.shouldSkipNotification()) {
                    Timber.v("isNotificationRequired()), payload : %s", payload.toString())
                    shouldDisplayNotification = false
                }
            }
        }
        return shouldDisplayNotification
    }

    override fun onCreateNotification(
        context: Context,
        notificationPayload: NotificationPayload
    ): NotificationCompat.Builder? {
        val channelId = NotificationChannelManager.selectAndEnsureNotificationChannelID(context)
        // The channel id goes onto the payload before super is called so the base builder is
        // created with it, and it is set again on the returned builder, which may be null.
        notificationPayload.channelId = channelId
        val notificationCompatBuilder = super.onCreateNotification(context, notificationPayload)
        notificationCompatBuilder?.setChannelId(channelId)

        // Below API 26 sound is set per notification rather than per channel, so a preference
        // equal to the system-default string yields the default notification ringtone URI, while
        // the no-sound string or any other value yields null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val notificationSound = PreferenceUtils.getNotificationSound(context)
            val soundUri: Uri? = when {
                notificationSound == context.getString(R.string.system_default_notification_sound) -> {
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                }
                notificationSound == context.getString(R.string.no_sound) -> {
                    null
                }
                else -> {
                    null
                }
            }
            notificationCompatBuilder?.setSound(soundUri)
        }
        return notificationCompatBuilder
    }

    override fun onNotificationClick(activity: Activity, payload: Bundle): Boolean {
        val manager = PushMessageManager(payload = payload)
        val deepLinkIntent = manager.createDeepLinkIntentFromPushPayload(activity)
        // Clicks are handled and tracked only when a deep link could be built; otherwise the open
        // is recorded as faulty and nothing is launched.
        if (deepLinkIntent != null) {
            manager.handleNotificationClickEvent()
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // TaskStackBuilder places the target's declared parent activities beneath it, so Back
            // from the deep-linked screen walks up the parent chain.
            val pendingIntentBuilder = TaskStackBuilder.create(activity)
            pendingIntentBuilder.addNextIntentWithParentStack(deepLinkIntent)
            pendingIntentBuilder.startActivities()
            manager.trackNotificationClickEvent(activity.applicationContext, deepLinkIntent)
        } else {
            manager.trackFaultyMessageOpen()
        }
        return true
    }

    /**
     * Only logs the received payload and does no other handling.
     */
    override fun onNotificationReceived(context: Context, payload: Bundle) {
        Timber.v("isNotificationRequired()), payload : %s", payload.toString())
    }
}
