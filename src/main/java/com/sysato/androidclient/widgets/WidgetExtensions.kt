/*
 * Maps each widget type to the provider class that serves it, so callers can target that widget
 * kind by class.
 */
package com.sysato.androidclient.widgets

import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider
import com.sysato.data.database.common.WidgetType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

fun WidgetType.getProviderClass(): Class<*> =
    when (this) {
        WidgetType.LARGE -> WetterWidgetProvider4x2::class.java
        WidgetType.SMALL -> WetterWidgetProvider2x1::class.java
        WidgetType.MEDIUM -> WetterWidgetProvider4x1::class.java
        WidgetType.LIVECAM -> LivecamWidgetProvider::class.java
        WidgetType.RESIZABLE -> WetterWidgetProviderResizable::class.java
        else -> {
            WeatherExceptionHandler.trackException("Missed case: $this")
            Exception::class.java
        }
    }
