/*
 * Holds one forecast span's weather readings as a Parcelable value, with every field optional and
 * defaulting to null, and derives a zoned start time from the span's start. Wind, pressure and
 * weather state reuse the ncast types.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInnerPressure
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInnerWind
import com.sysato.data.uimodel.weather.ncast.WeatherState
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize generates parceling only for the constructor properties, so the computed dateZoned is
 * not written and is rebuilt after unparceling.
 */
@Parcelize

data class FcastDailyForecastsSpacesInner(

    val type: String? = null,

    val from: OffsetDateTime? = null,

    val to: OffsetDateTime? = null,

    val temperature: FcastDailyForecastsSpacesInnerTemperature? = null,

    val weatherState: WeatherState? = null,

    val prec: FcastDailyForecastsSpacesInnerPrec? = null,

    val wind: NcastDailyForecastsSpacesInnerWind? = null,

    val windchill: FcastDailyForecastsSpacesInnerWindchill? = null,

    val pressure: NcastDailyForecastsSpacesInnerPressure? = null,

    val relativeHumidity: FcastDailyForecastsSpacesInnerRelativeHumidity? = null,

    val uvIndex: FcastForecastDailyForecastsInnerSummaryUvIndex? = null,

    val snowLine: FcastForecastDailyForecastsInnerSummarySnowLine? = null,

    val sunHours: Int? = null,

    val rainHours: Int? = null
) : Parcelable{
    /**
     * Recomputed from from on each access and null when from is null.
     */
    val dateZoned: ZonedDateTime?
        get() {
            // The offset becomes a fixed zone, so +02:00 stays +02:00 rather than following a
            // region's rules.
            return from?.toZonedDateTime()
        }
}
