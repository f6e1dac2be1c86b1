/*
 * Parcelable UI model grouping current-weather sections; each section defaults to null, so any of
 * them may be absent.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentWeather(
    val videos: CurrentVideos? = null,
    val livecams: List<Livecam>? = null,
    val weatherNowInfo: CurrentWeatherNowInfo? = null,
    val infoItems: List<InfoItem>? = null
) : Parcelable
