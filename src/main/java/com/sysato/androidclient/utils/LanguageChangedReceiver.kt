/*
 * Receives system broadcasts and, only for a locale change, re-creates all notification channels;
 * any exception is tracked rather than allowed to escape onReceive.
 */
package com.sysato.androidclient.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysato.androidclient.notifications.NotificationChannelManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Broadcast receiver to handle [Intent.ACTION_LOCALE_CHANGED] events. Changing locale (Language) of android device requires
 * recreating the notification channels.
 */
class LanguageChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Any other action, including a null one, is ignored.
            if (null != intent.action && intent.action == Intent.ACTION_LOCALE_CHANGED) {
                onLanguageChanged(context)
            }
        } catch (ex: Exception) {
            WeatherExceptionHandler.trackException(ex)
        }
    }

    companion object {
        /**
         * Placing this on the companion lets other code rebuild the channels the same way without
         * sending a broadcast.
         */
        fun onLanguageChanged(context: Context) {
            NotificationChannelManager.createAllChannels(context)
        }
    }
}
