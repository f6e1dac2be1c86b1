/*
 * Parcelable weather state, text and icon URL with no separate icon field, all null by default.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastDailyForecastsSpacesInnerWeatherAggregated(
    val state: String? = null,
    val text: String? = null,
    val iconUrl: String? = null,
) : Parcelable
