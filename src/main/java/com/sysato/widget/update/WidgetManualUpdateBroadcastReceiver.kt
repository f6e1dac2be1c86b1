package com.sysato.widget.update

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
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
import timber.log.Timber
import java.util.Random

class WidgetManualUpdateBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    lateinit var globalWidgetResolver: GlobalWidgetResolver

    lateinit var widgetInventory: WidgetInventory

    lateinit var dispatcherIO: CoroutineDispatcher

    lateinit var globalScope: CoroutineScope

    /**
     * Created by the system, outside any Koin scope, so it resolves from the global Koin context.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    override fun onReceive(context: Context, intent: Intent) {
        val widgetIdentifier = WidgetUtils.fromIntent(intent)
        Timber.i("onReceive() | widgetIdentifier: $widgetIdentifier")
        // Injection must come before either injected field is used below.
        globalWidgetResolver = get()
        widgetInventory = get()
        dispatcherIO = getDispatcherIO()
        globalScope = getGlobalScope()

        goAsync(globalScope, dispatcherIO) {
            // An unreadable identifier still triggers an inventory-wide MANUAL_UPDATE, so the tap
            // isn't dropped.
            if (widgetIdentifier === WidgetIdentifierError) {
                widgetInventory.onUpdate(WidgetUpdateSource.MANUAL_UPDATE)
                return@goAsync
            }

            // Failures are tracked rather than rethrown, so one failing widget can't crash the
            // receiver.
            try {
                globalWidgetResolver.onManualUpdate(widgetIdentifier)
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }
        }
    }

    companion object {
        /**
         * One shared generator supplies the request codes for all PendingIntents built here.
         */
        private val RANDOM = Random()

        @JvmStatic
        fun createPendingIntent(context: Context, identifier: WidgetIdentifier): PendingIntent {
            val intent = Intent(context, WidgetManualUpdateBroadcastReceiver::class.java)
            WidgetUtils.putInIntent(identifier, intent)

            // Extras don't count toward PendingIntent identity. A random request code keeps each
            // widget's intent separate, so FLAG_UPDATE_CURRENT won't overwrite another widget's
            // identifier; collisions stay possible but unlikely.
            return PendingIntent.getBroadcast(
                context,
                RANDOM.nextInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false)
            )
        }
    }
}
