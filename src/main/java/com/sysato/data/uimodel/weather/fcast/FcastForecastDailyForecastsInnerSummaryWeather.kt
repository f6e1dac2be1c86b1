/*
 * Parcelable summary weather with state, text, icon and icon URL, every field null unless given.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummaryWeather(
    val state: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null,
) : Parcelable
