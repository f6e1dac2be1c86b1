/*
 * Maps each widget type to the provider class that renders it.
 */
package com.sysato.widget.utils

import com.sysato.androidclient.widgets.WetterWidgetProvider2x1
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable
import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider
import com.sysato.data.database.common.WidgetType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * LARGE, SMALL, MEDIUM, LIVECAM and RESIZABLE each have their own provider class.
 */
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
