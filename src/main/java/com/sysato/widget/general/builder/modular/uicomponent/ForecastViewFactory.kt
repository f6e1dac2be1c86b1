/*
 * Builds the small forecast RemoteViews that content slots embed, all from one shared layout.
 * Every builder starts from newForecastView, which sets the label and text colors and hides the
 * placeholder. Each builder then fills the icon and temperatures for a day or for current weather,
 * or swaps them for a placeholder shape. The text color is used for both the texts and the weather
 * icon.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import com.sysato.androidclient.views.setWeatherImageInRemoteViewFixedColor
import com.sysato.data.legacy.WidgetCurrentWeatherData
import com.sysato.data.legacy.WidgetWeatherData
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.format.WeatherFormatter
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance

class ForecastViewFactory(
    private val context: Context,
    private val weatherFormatter: WeatherFormatter
) {

    /**
     * A day: its icon, then the maximum and the minimum temperature with degrees.
     */
    fun create(weatherData: WidgetWeatherData, textColor: Int, label: String): RemoteViews {
        val rv = newForecastView(label, textColor)

        // The night flag is always false, so day forecasts get day icons.
        context.setWeatherImageInRemoteViewFixedColor(rv, weatherData.weatherCode, false, textColor)

        // Both day temperatures pass a trailing true to getFormattedTemperature, which
        // createCurrent does not pass.
        rv.setTextViewText(
            R.id.widget_forecast_temperature_max,
            weatherFormatter.getFormattedTemperature(weatherData.temperatureMax, TemperatureFormat.TEMPERATURE_WITH_DEGREES, true),
        )
        rv.setTextViewText(
            R.id.widget_forecast_temperature_min,
            weatherFormatter.getFormattedTemperature(weatherData.temperatureMin, TemperatureFormat.TEMPERATURE_WITH_DEGREES, true),
        )
        return rv
    }

    /**
     * The current weather: its icon (night icons at night) and the current temperature alone.
     */
    fun createCurrent(widgetInstance: GeneralWidgetInstance, current: WidgetCurrentWeatherData, label: String): RemoteViews {
        val textColor = widgetInstance.appearance.textColor
        val rv = newForecastView(label, textColor)

        context.setWeatherImageInRemoteViewFixedColor(rv, current.weatherCode, current.isNight, textColor)

        rv.setTextViewText(
            R.id.widget_forecast_temperature_max,
            weatherFormatter.getFormattedTemperature(current.temperature, TemperatureFormat.TEMPERATURE_WITH_DEGREES),
        )
        // With the divider and minimum hidden, the maximum field is the only temperature shown and
        // carries the current value.
        rv.setViewVisibility(R.id.widget_forecast_temperature_divider, View.GONE)
        rv.setViewVisibility(R.id.widget_forecast_temperature_min, View.GONE)
        return rv
    }

    /**
     * Shown while no data is there: the label over a placeholder shape instead of icon and
     * temperatures.
     */
    fun createPlaceholder(widgetInstance: GeneralWidgetInstance, label: String, @DrawableRes placeholder: Int): RemoteViews {
        val rv = newForecastView(label, widgetInstance.appearance.textColor)
        rv.setViewVisibility(R.id.img_weather, View.GONE)
        rv.setViewVisibility(R.id.widget_forecast_temperature_container, View.GONE)
        rv.setViewVisibility(R.id.widget_forecast_placeholder, View.VISIBLE)
        // The drawable is applied as the placeholder view's background when the RemoteViews are
        // applied.
        rv.setInt(R.id.widget_forecast_placeholder, "setBackgroundResource", placeholder)
        return rv
    }

    private fun newForecastView(label: String, textColor: Int): RemoteViews {
        // Each call creates a new RemoteViews, so results can be added to parents without sharing
        // actions between builds.
        val rv = RemoteViews(context.packageName, R.layout.widget_modular_ui_component_content_forecast)
        // Hidden by default so create and createCurrent need not touch it, and only
        // createPlaceholder turns it back on.
        rv.setViewVisibility(R.id.widget_forecast_placeholder, View.GONE)
        rv.setTextViewText(R.id.widget_day_label, label)
        rv.setTextColor(R.id.widget_day_label, textColor)
        rv.setTextColor(R.id.widget_forecast_temperature_max, textColor)
        rv.setTextColor(R.id.widget_forecast_temperature_divider, textColor)
        rv.setTextColor(R.id.widget_forecast_temperature_min, textColor)
        return rv
    }
}
