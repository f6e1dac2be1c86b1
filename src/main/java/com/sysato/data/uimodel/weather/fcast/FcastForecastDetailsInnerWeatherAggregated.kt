/*
 * Weather strings like FcastForecastDetailsInnerWeather but without icon, and also parcelable.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plain class with identity equality, unlike the data class FcastForecastDetailsInnerWeather.
 */
@Parcelize
class FcastForecastDetailsInnerWeatherAggregated(
    val state: String? = null,
    val text: String? = null,
    val iconUrl: String? = null
) : Parcelable
