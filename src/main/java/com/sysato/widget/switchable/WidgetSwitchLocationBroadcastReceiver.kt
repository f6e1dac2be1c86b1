package com.sysato.widget.switchable

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.util.appendMutability
import com.sysato.shared.util.goAsync
import com.sysato.widget.GlobalWidgetResolver
import com.sysato.widget.WidgetInventory
import com.sysato.widget.utils.WidgetIdentifierError
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

class WidgetSwitchLocationBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    lateinit var globalWidgetResolver: GlobalWidgetResolver

    lateinit var widgetInventory: WidgetInventory

    lateinit var dispatcherIO: CoroutineDispatcher

    lateinit var globalScope: CoroutineScope

    /**
     * Created by the system, outside any Koin scope, so it resolves from the global Koin context.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    /**
     * @inheritDoc
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The system creates receivers itself, so the injected fields stay unset until here.
        // It must run before they are used.
        globalWidgetResolver = get()
        widgetInventory = get()
        dispatcherIO = getDispatcherIO()
        globalScope = getGlobalScope()

        val widgetIdentifier = WidgetUtils.fromIntent(intent)

        goAsync(globalScope, dispatcherIO) {
            // Compared by identity against the shared error instance returned when no identifier
            // can be read.
            if (widgetIdentifier === WidgetIdentifierError) {
                // No valid widget identifier in the intent, update all widgets instead
                widgetInventory.onUpdate(WidgetUpdateSource.PREV_NEXT_CLICKED)
            } else {
                // everything is normal:
                val switchDirection = WidgetSwitchDirection.fromIntent(intent)
                // A missing direction, or a widget without a switchable instance, makes the click
                // a no-op.
                if (switchDirection != null) {
                    // Switch currently visible location to next or prev
                    globalWidgetResolver.resolveInstance(widgetIdentifier)
                        .switchableInstance
                        ?.executeSwitch(switchDirection)
                }
            }
        }
    }

    companion object {
        /**
         * Counts up across all intents created in this process, so every pending intent gets a
         * request code distinct from earlier ones of the same process.
         */
        private var requestCode = 0

        @JvmStatic
        fun createPendingIntent(
            context: Context,
            widgetIdentifier: WidgetIdentifier,
            widgetSwitchDirection: WidgetSwitchDirection,
        ): PendingIntent {
            val intent = Intent(context, WidgetSwitchLocationBroadcastReceiver::class.java)

            WidgetUtils.putInIntent(widgetIdentifier, intent)
            WidgetSwitchDirection.putInIntent(widgetSwitchDirection, intent)
            // Identifies widget and direction, so intents of other widgets or directions never
            // match this one, even when a request code repeats after the process restarted.
            intent.data = Uri.Builder()
                .scheme("widgetswitch")
                .appendPath(widgetIdentifier.uniqueId)
                .appendPath(widgetSwitchDirection.toString())
                .build()

            // Intents differing only in extras match the same PendingIntent for a shared request
            // code. With FLAG_UPDATE_CURRENT, the later extras would replace the earlier direction.
            return PendingIntent.getBroadcast(
                context,
                requestCode++, // otherwise clicking next and previous will result in same pending intent
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false)
            )
        }
    }
}
