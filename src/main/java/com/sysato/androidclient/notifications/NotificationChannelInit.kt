package com.sysato.androidclient.notifications

import android.content.Context

/**
 * Creates the app's notification channels on app start; they are created in the current language.
 */
class NotificationChannelInit(private val context: Context) {

    fun onAppStart() {
        NotificationChannelManager.createAllChannels(context)
    }
}
