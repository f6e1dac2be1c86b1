/*
 * Restarts the sticky notification after the device finishes booting, but only when push is
 * enabled. Both dependencies come from Koin.
 */
package com.sysato.androidclient.notifications.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysato.androidclient.content.locationlist.StickyNotificationHelper
import com.sysato.notification.push.PushPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BootReceiver : BroadcastReceiver(), KoinComponent {

    private val pushPreferences: PushPreferences by inject()
    private val stickyNotificationHelper: StickyNotificationHelper by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcast actions are ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            if (pushPreferences.isPushEnabled) {
                stickyNotificationHelper.startStickyNotification()
            }
        }
    }
}
