/*
 * Parcelable pair of a numeric moon phase value and its text, both optional.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerAstronomyMoonphase (

        val value: Int? = null,
        val text: String? = null

) : Parcelable
