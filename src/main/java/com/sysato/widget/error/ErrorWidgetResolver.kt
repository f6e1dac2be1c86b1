/*
 * Turns any identifier it receives into an ErrorWidgetInstance marked UnsupportedType. Each
 * delete, manual update or provider update aimed at such a widget is reported to the exception
 * tracker and not acted on.
 */
package com.sysato.widget.error

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetInstance
import com.sysato.widget.base.WidgetResolver

class ErrorWidgetResolver(
    private val preferences: WidgetPreferencesImpl
) : WidgetResolver<WidgetInstance> {

    /**
     * Resolve a WidgetInstance.
     */
    override suspend fun resolveInstance(identifier: WidgetIdentifier): WidgetInstance =
        ErrorWidgetInstance(identifier, ErrorCause.UnsupportedType, preferences)


    /**
     * Each hook below only reports the call with its identifier; no widget data is changed here.
     */
    override suspend fun onDelete(identifier: WidgetIdentifier) {
        WeatherExceptionHandler.trackException("onDelete() in error instance $identifier")
    }

    override suspend fun onManualUpdate(identifier: WidgetIdentifier) {
        WeatherExceptionHandler.trackException("onManualUpdate() in error instance $identifier")
    }

    override suspend fun onProviderUpdate(identifier: WidgetIdentifier) {
        WeatherExceptionHandler.trackException("onProviderUpdate() in error instance $identifier")
    }
}
