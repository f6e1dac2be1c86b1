package com.sysato.androidclient.push

import android.app.Notification
import android.media.RingtoneManager
import android.os.Build
import com.pushwoosh.notification.PushMessage
import com.pushwoosh.notification.PushwooshNotificationFactory
import com.sysato.androidclient.R
import com.sysato.shared.content.settings.PreferenceUtils
import timber.log.Timber

/**
 * Custom Pushwoosh notification factory.
 * Note that notification channels are available in Android 8.0 (API level 26) and higher
 */
class CustomNotificationFactory : PushwooshNotificationFactory() {

    /**
     * To build notification call [PushwooshNotificationFactory.onGenerateNotification]
     * method and change notification parameters
     * @param currentPushMessage - Pushwoosh messagePayload
     * @return - notification
     */
    override fun onGenerateNotification(currentPushMessage: PushMessage): Notification? {
        val pushMessageManager = PushMessageManager(pushMessage = currentPushMessage)
        Timber.i("onGenerateNotification() pushMessage=${currentPushMessage.toJson()}")
        // If the manager produces no custom message, the original payload is built unchanged.
        val newPushMessage = pushMessageManager.createCustomMessage() ?: currentPushMessage
        val notification = super.onGenerateNotification(newPushMessage)
        // From API 26 the sound comes from the notification channel, so it is only overridden on
        // older versions, and only when the base factory returned a notification.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O) && (notification != null)) {
            applicationContext?.let {
                val sound = PreferenceUtils.getNotificationSound(it)
                // Any other stored value keeps the sound the base factory set.
                if (sound == it.getString(R.string.system_default_notification_sound)) {
                    val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    notification.sound = defaultSound
                } else if (sound == it.getString(R.string.no_sound)) {
                    notification.sound = null
                }
            }// Set notification sound when API level is less than 26
        }
        return notification
    }
}
