package com.sysato.androidclient.widgets.general.builder.modular.uicomponent

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.RemoteViews
import com.sysato.androidclient.R
import com.sysato.androidclient.views.setWeatherImageInRemoteViewFixedColor
import com.sysato.data.legacy.WidgetWeatherData
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.format.WeatherFormatter
import javax.inject.Inject

/**
 * Builds a separate RemoteViews for one day's forecast. Callers add it as a child into their own
 * slot.
 */
class ForecastViewFactory @Inject constructor(
    private val context: Context,
    private val weatherFormatter: WeatherFormatter
) {

    fun create(weatherData: WidgetWeatherData, textColor: Int, label: String): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.widget_modular_ui_component_content_forecast)

        // The weather icon is drawn in the same colour as the text.
        setWeatherImageInRemoteViewFixedColor(context, rv, weatherData.weatherCode, false, textColor)

        val maxTemperature = weatherFormatter.getFormattedTemperature(
            weatherData.temperatureMax,
            TemperatureFormat.TEMPERATURE_WITH_DEGREES, showTemperatureSign = true
        )
        // Builds the text as "<max> / <min>", with both values formatted with degrees and a sign.
        val tempMinMax = StringBuilder(maxTemperature)
        tempMinMax.append(" / ")
        tempMinMax.append(
            weatherFormatter.getFormattedTemperature(
                weatherData.temperatureMin,
                TemperatureFormat.TEMPERATURE_WITH_DEGREES, showTemperatureSign = true
            )
        )

        // the maximum temperature is shown in bold
        val temperatureSpannable = SpannableStringBuilder(tempMinMax)
        // The span runs from 0 to the length of the max part. It only stays correct while the max
        // temperature comes first in the builder.
        temperatureSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, maxTemperature.length, 0)

        rv.setTextViewText(R.id.widget_forecast_temperature, temperatureSpannable)
        // A fresh layout is inflated on every call, so the text colours must be set each time.
        rv.setTextColor(R.id.widget_forecast_temperature, textColor)
        rv.setTextViewText(R.id.widget_forecast_label, label)
        rv.setTextColor(R.id.widget_forecast_label, textColor)

        return rv
    }
}
