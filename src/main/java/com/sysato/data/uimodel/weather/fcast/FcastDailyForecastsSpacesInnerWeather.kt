/*
 * Parcelable weather state, text, icon and icon URL, each nullable and null unless set.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastDailyForecastsSpacesInnerWeather(
    val state: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null,
) : Parcelable
