package com.sysato.androidclient.app

import androidx.annotation.MainThread
import com.sysato.androidclient.notifications.NotificationChannelInit
import com.sysato.androidclient.notifications.NotificationStorage
import com.sysato.widget.update.WidgetOnAppStartReceiver

/**
 * Runs the short start-up work that has to happen on each app start: notification channels, the
 * widgets and the session count that decides about the notification permission dialog.
 */
class OnAppStartRegistry(
    private val notificationChannelInit: NotificationChannelInit,
    private val widgetOnAppStartReceiver: WidgetOnAppStartReceiver,
    private val notificationStorage: NotificationStorage,
) {

    @MainThread
    fun initOnAppStart() {
        notificationChannelInit.onAppStart()
        widgetOnAppStartReceiver.onAppStart()
        notificationStorage.increaseAppSessionNumber()
    }
}
