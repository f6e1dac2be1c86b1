/*
 * Bridges Android's AppWidgetProvider broadcasts to the widget inventory. Each subclass supplies
 * its WidgetType. Every update or delete broadcast becomes one WidgetIdentifier per app widget id,
 * and that identifier is forwarded to the inventory. The work is launched through goAsync with the
 * global scope and IO dispatcher instead of running inside the callback itself.
 */
package com.sysato.widget.base

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.database.common.WidgetType
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.util.LogUtils
import com.sysato.shared.util.goAsync
import com.sysato.widget.WidgetInventoryImpl
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import timber.log.Timber

@StabilityInferred(parameters = 0)
abstract class WeatherWidgetProvider :
    AppWidgetProvider(),
    KoinComponent {

    /**
     * Koin resolves this lazily on first use, from the container that getKoin returns.
     */
    private val widgetInventory: WidgetInventoryImpl by inject()

    protected abstract val weatherWidgetType: WidgetType

    /**
     * Uses the default global Koin context, so Koin must be started before any broadcast reaches
     * this provider.
     */
    override fun getKoin(): Koin {
        return KoinPlatformTools.defaultContext().get()
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        goAsync(getGlobalScope(), getDispatcherIO()) {
            // Ids are handled one at a time in array order, and an empty array does nothing.
            appWidgetIds.forEach { appWidgetId ->
                val identifier = weatherWidgetType.createWidgetIdentifier(appWidgetId)
                widgetInventory.onProviderUpdate(identifier)
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        Timber.d("onDeleted() | appWidgetIds = %s", LogUtils.toString(appWidgetIds))

        goAsync(getGlobalScope(), getDispatcherIO()) {
            appWidgetIds.forEach { appWidgetId ->
                widgetInventory.onDelete(weatherWidgetType.createWidgetIdentifier(appWidgetId))
            }
        }
    }
}
