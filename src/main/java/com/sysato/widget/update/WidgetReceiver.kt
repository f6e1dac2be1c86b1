package com.sysato.widget.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateUtils
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.util.goAsync
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

/**
 * Base [BroadcastReceiver] for widget updates.
 * @param intentAction The intent action strings [Intent.getAction] to check in [onReceive].
 */
abstract class WidgetReceiver(private val intentAction: String) : BroadcastReceiver(), KoinComponent {

    /**
     * The storage, available after [inject].
     */
    abstract val storage: WidgetReceiverStorage

    lateinit var globalScope: CoroutineScope

    lateinit var dispatcherIO: CoroutineDispatcher

    /**
     * The origin type of this receiver, where it belongs to.
     */
    abstract var origin: Origin

    /**
     * Gets the intent filter which should be used when registering at runtime, or null if this
     * receiver should not be registered.
     */
    abstract val intentFilter: IntentFilter?

    /**
     * Receivers are created by the system or by [WidgetReceiverHandler], outside any Koin scope,
     * so they resolve from the global Koin context.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    /**
     * inject() runs before the action check so that storage is set before anything reads it.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        inject(context)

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
        if (System.currentTimeMillis() - lastReceivedTime > 10 * DateUtils.SECOND_IN_MILLIS) {
            goAsync(globalScope, dispatcherIO) {
                received(context, intent, store = { storage.setLastReceived(intentAction, System.currentTimeMillis()) })
            }
        }
    }

    /**
     * Injects the needed dependencies, e.g. [WidgetReceiver.storage].
     */
    open fun inject(context: Context) {
        globalScope = getGlobalScope()
        dispatcherIO = getDispatcherIO()
    }

    /**
     * Executed when [onReceive] triggered and not throttled.
     * @param context Current context
     * @param intent The broadcast intent
     * @param store Stores the current time as the last received timestamp
     */
    abstract suspend fun received(context: Context, intent: Intent, store: () -> Unit)
}
