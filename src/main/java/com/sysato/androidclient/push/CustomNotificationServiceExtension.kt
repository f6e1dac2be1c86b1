package com.sysato.androidclient.push

import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.pushwoosh.notification.NotificationServiceExtension
import com.pushwoosh.notification.PushMessage
import com.sysato.androidclient.notifications.NotificationChannelManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Processes the push message payload before Pushwoosh handles it.
 *
 * When notification is received [onMessageReceived] method will be called
 */
class CustomNotificationServiceExtension : NotificationServiceExtension() {
    /**
     * After receiving push notification method is called
     * @param pushMessage  - notification payload
     * @return - true to forbid Pushwoosh to build and display notification
     */
    override fun onMessageReceived(pushMessage: PushMessage): Boolean {
        Timber.v(" CustomNotificationServiceExtension onMessageReceived() msg = %s", pushMessage.message)
        val bundle: Bundle = pushMessage.toBundle()
        val channelId = NotificationChannelManager.selectAndEnsureNotificationChannelID(applicationContext)
        // The selected channel id goes into the payload handed to the base extension; tracking
        // below still uses the original pushMessage.
        bundle.putString("pw_channel", channelId)
        val skipNotification = super.onMessageReceived(PushMessage(bundle))
        val pushMessageManager = PushMessageManager(pushMessage)
        // Receipt is tracked even when display is suppressed.
        pushMessageManager.trackReceive()

        // The app's own check runs before returning, so its result can suppress the notification.
        val shouldSkip = runBlocking { pushMessageManager.shouldSkipNotification() }
        if (shouldSkip) {
            Timber.v("skipNotificationByWrapperRequest == true, will not display notification")
        }

        if (skipNotification || shouldSkip) {
            Timber.v("shouldSkipNotification == true, will not display notification")
            return true
        }

        Timber.v("onMessageReceived() | will display $pushMessageManager")
        return false
    }

    /**
     * Start activity with a notification
     * @param pushMessage - notification payload
     */
    override fun startActivityForPushMessage(pushMessage: PushMessage) {
        applicationContext?.let {
            val pushMessageManager = PushMessageManager(pushMessage)
            val intent = pushMessageManager.createDeepLinkIntentFromPushPayload(it)
            if (intent != null) {
                pushMessageManager.trackNotificationClicked()
                // Required because the activity is started from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val pendingIntentTaskStackBuilder = TaskStackBuilder.create(it)
                // Adds the parent chain so Back from the deep link stays inside the app.
                pendingIntentTaskStackBuilder.addNextIntentWithParentStack(intent)
                pendingIntentTaskStackBuilder.startActivities()
            } else {
                // A payload with no resolvable deep link opens nothing and is only tracked.
                pushMessageManager.trackFaultyMessageOpen()
            }
        } ?: WeatherExceptionHandler.trackException("applicationContext is null in startActivityForPushMessage()")
    }
}
