/*
 * Holds the weather values for one forecast time span between from and to, as an immutable
 * Parcelable record, with every field nullable and null by default. Its temperature,
 * precipitation, humidity, cloud and snow-line types are shared with the fcast package, while
 * wind, pressure and weather state are ncast types.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerPrec
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerRelativeHumidity
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerTemperature
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerWindchill
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryClouds
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummarySnowLine
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize writes only the constructor properties into the Parcel, so dateZoned is not stored and
 * is rebuilt from from after unparcelling.
 */
@Parcelize
data class NcastDailyForecastsSpacesInner(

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

    val clouds: FcastForecastDailyForecastsInnerSummaryClouds? = null,

    val snowLine: FcastForecastDailyForecastsInnerSummarySnowLine? = null,

    val sunHours: Int? = null,

    val rainHours: Int? = null
): Parcelable {
    /**
     * Null when from is null; otherwise the zone is the fixed offset of from, so +02:00 gives a
     * zone of +02:00, not a region with daylight-saving rules.
     */
    val dateZoned: ZonedDateTime?
        get() = from?.toZonedDateTime()
}
