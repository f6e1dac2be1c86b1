/*
 * Parcelable aggregated summary weather holding state, text, icon and icon URL, each optional and
 * defaulting to null.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummaryWeatherAggregated(
    val state: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null,
) : Parcelable
