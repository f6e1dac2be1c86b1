/*
 * Handles the connectivity-change broadcast. Once injection supplies storage and the widget
 * inventory, received checks for a data connection. Only when one exists does it tell the
 * inventory, using this receiver's origin, and then call the store callback. Any Exception raised
 * along the way goes to the exception tracker instead of escaping.
 */
package com.sysato.widget.update

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.sysato.androidclient.utils.hasDataConnection
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.WidgetInventory
import dagger.android.AndroidInjection
import javax.inject.Inject

class ConnectivityChangedReceiver : WidgetReceiver(INTENT_ACTION) {

    @Inject
    override lateinit var storage: WidgetReceiverStorage

    @Inject
    lateinit var widgetInventory: WidgetInventory

    override var origin: Origin = Origin.MANIFEST

    override val intentFilter: IntentFilter = IntentFilter(INTENT_ACTION)

    companion object {
        private const val INTENT_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
    }

    override fun inject(context: Context) {
        AndroidInjection.inject(this, context)
    }

    override fun received(context: Context, intent: Intent, store: () -> Unit) {
        try {
            if (context.hasDataConnection()) {
                widgetInventory.onDataConnection(origin)
                // Runs only after onDataConnection returns normally; if that call throws, the
                // catch below skips storing.
                store()
            }
        } catch (ex: Exception) {
            WeatherExceptionHandler.trackException(ex)
        }
    }
}
