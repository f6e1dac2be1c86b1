package com.sysato.androidclient.widgets.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Base [BroadcastReceiver] for widget updates.
 * @param intentAction The intent action strings [Intent.getAction] to check in [onReceive].
 */
abstract class WidgetReceiver(private val intentAction: String) : BroadcastReceiver() {

    /**
     * The storage, available after [inject].
     */
    abstract val storage: WidgetReceiverStorage

    /**
     * The origin type of this receiver, where it belongs to.
     */
    abstract var origin: Origin

    /**
     * inject() runs before the action check so that storage is set before anything reads it.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        inject()

        // A broadcast with a null action never matches and is ignored.
        if (!intentAction.equals(intent.action)) {
            // no interest.
            return
        }

        // Throttle 10s
        val lastReceivedTime = storage.getLastReceived(intentAction)
        // The first event passes, since an action without a record reads as 0. After that,
        // received runs only once more than 10000 ms have passed since store was last called. If
        // received never calls store, nothing is throttled.
        if (System.currentTimeMillis() - lastReceivedTime > 10000) {
            received(context, intent, store = { storage.setLastReceived(intentAction, System.currentTimeMillis()) })
        }
    }

    /**
     * Injects the needed dependencies, e.g. [WidgetReceiver.storage].
     */
    abstract fun inject()

    /**
     * Executed when [onReceive] triggered and not throttled.
     * @param context Current context
     * @param intent The broadcast intent
     * @param store Stores the current time as the last received timestamp
     */
    abstract fun received(context: Context, intent: Intent, store: () -> Unit)

    /**
     * Gets the intent filter which should be used when registering at runtime.
     * @return The intent filter, or null if this receiver should not be registered
     */
    abstract fun getIntentFilter(): IntentFilter?
}
