/*
 * Groups current weather, today's and tomorrow's summary forecasts and info item collections into
 * one Parcelable value, where any part may be null.
 */
package com.sysato.data.uimodel.widget

import android.os.Parcelable
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties, so each
 * property type must itself be parcelable.
 */
@Parcelize
data class WidgetInfo(
    val weatherNowInfo: WidgetCurrentWeatherInfo?,
    val todayForecast: WidgetSummaryForecastToday?,
    val tomorrowForecast: WidgetSummaryForecastToday?,
    val infoItems: List<NcastInfoItemsCollection>?
) : Parcelable
