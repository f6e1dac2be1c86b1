/*
 * Gives widget builders one shared way to push a finished RemoteViews to the platform
 * AppWidgetManager for one widget id. A subclass fills its layout in buildWidget and then hands
 * the result to sendUpdateToWidgetManager.
 */
package com.sysato.widget.general.builder

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.update.history.WidgetUpdateInfo

abstract class WidgetBuilderAbstract(context: Context?) {

    /**
     * Resolved once from the constructor's context, so every update from this builder goes through
     * the same manager.
     */
    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    internal abstract suspend fun buildWidget(
        widgetInstance: GeneralWidgetInstance,
        data: WidgetData,
        widgetUpdateInfo: WidgetUpdateInfo
    )

    @Suppress("TooGenericExceptionCaught")
    protected fun sendUpdateToWidgetManager(rv: RemoteViews?, widgetIdentifier: WidgetIdentifier) {
        // Runtime failures from the manager are caught here, so one failed widget update never
        // propagates to the caller.
        try {
            appWidgetManager.updateAppWidget(widgetIdentifier.widgetId, rv)
        } catch (e: RuntimeException) {
            // Failed updates are only tracked; the widget is updated again on the next run
            WeatherExceptionHandler.trackException(e)
        }
    }
}
