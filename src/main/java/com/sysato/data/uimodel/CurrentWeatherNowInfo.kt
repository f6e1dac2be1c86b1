/*
 * Parcelable snapshot of current weather: time, place name, temperature, weather state and debug
 * details, all optional.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import com.sysato.data.uimodel.weather.ncast.WeatherState
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Java callers read the debug property through a getter named hasWarnings.
 */
@Parcelize
data class CurrentWeatherNowInfo(
    val date: OffsetDateTime? = null,
    val name: String? = null,
    val temperature: Int? = null,
    val weatherState: WeatherState? = null,
    @get:JvmName("hasWarnings") val debug: CurrentNowDebug? = null,
) : Parcelable
