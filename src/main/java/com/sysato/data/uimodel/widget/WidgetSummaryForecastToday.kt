/*
 * Parcelable value holding a state string, plain and aggregated weather snapshots and optional
 * minimum and maximum temperatures, all nullable.
 */
package com.sysato.data.uimodel.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetSummaryForecastToday(
    val weatherState: String?,
    val weather: WidgetSummaryNowWeather?,
    val weatherAggregated: WidgetSummaryNowWeather?,
    val temperatureMin: Int?,
    val temperatureMax: Int?
) : Parcelable
