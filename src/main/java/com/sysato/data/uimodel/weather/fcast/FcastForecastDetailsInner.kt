package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * time interval detailed forecast
 */
@Parcelize
data class FcastForecastDetailsInner (

    val from: OffsetDateTime? = null,

    val to: OffsetDateTime? = null,

    val weather: FcastForecastDetailsInnerWeather? = null,

    val weatherAggregated: FcastForecastDetailsInnerWeatherAggregated? = null,

    val prec: FcastForecastDetailsInnerPrec? = null,

    val temperature: FcastForecastDetailsInnerTemperature? = null,

    val relativeHumidity: kotlin.Int? = null,

    val pressure: kotlin.Float? = null,

    val clouds: FcastForecastDetailsInnerClouds? = null,

    val wind: FcastForecastDetailsInnerWind? = null,

    val uvIndex: kotlin.Int? = null,

    /**
     * windchill value
     */
    val windchill: kotlin.Int? = null,

    val isNight: kotlin.Boolean? = null

) : Parcelable
