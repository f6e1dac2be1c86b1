/*
 * Parcelable aggregated nowcast weather value with the same four nullable fields as
 * NcastNowcastWeather.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastNowcastWeatherAggregated(
    val state: Int? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null
) : Parcelable
