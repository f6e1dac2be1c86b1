/*
 * Handles connectivity-change broadcasts and tells the widget inventory when the device has a data
 * connection. The store callback runs only after that call returns. No connection, or an
 * exception, leaves store uncalled, and exceptions are reported rather than thrown on.
 */
package com.sysato.androidclient.widgets.update

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.sysato.androidclient.App
import com.sysato.androidclient.utils.hasDataConnection
import com.sysato.androidclient.widgets.WidgetInventory
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject

/**
 * Triggers update if connectivity changed to "connected".
 */
class ConnectivityChangedReceiver : WidgetReceiver(INTENT_ACTION) {
    companion object {
        private const val INTENT_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
    }

    @Inject
    override lateinit var storage: WidgetReceiverStorage

    @Inject
    lateinit var widgetInventory: WidgetInventory

    /**
     * Defaults to MANIFEST and is mutable, so the origin passed to the inventory can be changed.
     */
    override var origin: WidgetReceiver.Origin = WidgetReceiver.Origin.MANIFEST

    override val intentFilter: IntentFilter = IntentFilter(INTENT_ACTION)

    override fun received(context: Context, intent: Intent, store: () -> Unit) {
        try {
            if (context.hasDataConnection()) {
                widgetInventory.onDataConnection(origin)
                store()
            }
        } catch (caught: Exception) {
            WeatherExceptionHandler.trackException(caught)
        }
    }

    override fun inject() {
        App.injector.inject(this)
    }
}
