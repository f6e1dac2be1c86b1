package com.sysato.androidclient.widgets.update

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.sysato.androidclient.App
import com.sysato.androidclient.widgets.WidgetInventory
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject

/**
 * Catches ACTION_USER_PRESENT intent to trigger widget updates, when unlocking the device.
 */
class UserPresentReceiver : WidgetReceiver(Intent.ACTION_USER_PRESENT) {
    /**
     * Implemented by whatever reacts to unlocks; the receiver below forwards to WidgetInventory.
     */
    interface UserPresentConsumer {
        fun onUserPresent(origin: WidgetReceiver.Origin)
    }

    @Inject
    override lateinit var storage: WidgetReceiverStorage

    @Inject
    lateinit var widgetInventory: WidgetInventory

    override var origin: WidgetReceiver.Origin = WidgetReceiver.Origin.MANIFEST

    override val intentFilter: IntentFilter = IntentFilter(Intent.ACTION_USER_PRESENT)

    /**
     * Every unlock forwards to the inventory; store() runs only after success, and exceptions are
     * tracked, not rethrown.
     */
    override fun received(context: Context, intent: Intent, store: () -> Unit) {
        try {
            widgetInventory.onUserPresent(origin)
            store()
        } catch (caught: Exception) {
            WeatherExceptionHandler.trackException(caught)
        }
    }

    override fun inject() {
        App.injector.inject(this)
    }
}
