package com.sysato.androidclient.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.sysato.data.database.common.WidgetType
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.util.goAsync
import com.sysato.widget.base.WeatherWidgetProvider
import com.sysato.widget.general.GeneralWidgetResolver
import org.koin.core.component.inject

/**
 * Provider of the resizable weather widget, described by res/xml/widget_provider_resizable.xml.
 * A resize reaches the widget through [GeneralWidgetResolver.onResized].
 */
class WetterWidgetProviderResizable : WeatherWidgetProvider() {

    private val resolver: GeneralWidgetResolver by inject()

    override val weatherWidgetType: WidgetType = WidgetType.RESIZABLE

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        goAsync(getGlobalScope(), getDispatcherIO()) {
            resolver.onResized(weatherWidgetType.createWidgetIdentifier(appWidgetId))
        }
    }
}
