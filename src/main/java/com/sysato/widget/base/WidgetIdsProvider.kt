/*
 * Builds WidgetIdentifiers for placed widgets by asking AppWidgetManager for the ids bound to each
 * type's provider class. It then pairs each id with its type. Failures are tracked and reported
 * through the caller's failedTypes set rather than thrown, so one broken type does not hide the
 * others.
 */
package com.sysato.widget.base

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.utils.getProviderClass

@StabilityInferred(parameters = 0)
class WidgetIdsProvider(private val context: Context) {

    /**
     * Fetched on first use and then reused for every later query.
     */
    private val appWidgetManager: AppWidgetManager by lazy {
        AppWidgetManager.getInstance(context)
    }

    /**
     * Results follow the order of supportedTypes; an empty list gives an empty result. A type whose
     * query fails is added to failedTypes.
     */
    fun getIdentifiers(supportedTypes: List<WidgetType>, failedTypes: MutableSet<WidgetType>): List<WidgetIdentifier> = buildList {
        for (type in supportedTypes) {
            try {
                appWidgetManager
                    .getAppWidgetIds(ComponentName(context, type.getProviderClass()))
                    .forEach { add(type.createWidgetIdentifier(it)) }
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException("Exception when counting widget ($type)", e)
                // This mutates the caller's set. Any ids already added for this type before the
                // exception stay in the result.
                failedTypes.add(type)
            }
        }
    }
}
