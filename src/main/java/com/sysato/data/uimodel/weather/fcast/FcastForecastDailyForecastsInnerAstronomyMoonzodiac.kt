/*
 * Parcelable pair of a numeric moon zodiac value and its text, both optional.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerAstronomyMoonzodiac (

        val value: Int? = null,
        val text: String? = null

) :Parcelable
