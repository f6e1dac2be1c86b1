package com.sysato.androidclient.notifications.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysato.androidclient.content.locationlist.StickyNotificationHelper
import com.sysato.androidclient.notifications.sticky.ACTION_TRY_AGAIN
import com.sysato.androidclient.notifications.sticky.ACTION_WAKE_UP_DEVICE
import com.sysato.notification.push.PushPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Refreshes the sticky notification: its refresh and try-again buttons, and the screen turning on.
 */
class UpdateLocationReceiver : BroadcastReceiver(), KoinComponent {

    private val pushPreferences: PushPreferences by inject()
    private val stickyNotificationHelper: StickyNotificationHelper by inject()

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_TRY_AGAIN -> {
                // A try-again starts the retries from the beginning.
                pushPreferences.stickyNotificationRetryCount = 0
                stickyNotificationHelper.restartStickyNotification()
            }
            ACTION_WAKE_UP_DEVICE, Intent.ACTION_SCREEN_ON -> stickyNotificationHelper.restartStickyNotification()
        }
    }
}
