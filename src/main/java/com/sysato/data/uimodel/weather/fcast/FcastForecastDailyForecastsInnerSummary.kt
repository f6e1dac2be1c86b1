/*
 * Holds one day's forecast summary as a parcelable value whose fields are all nullable and default
 * to null, so a partly filled day can be built and passed between Android components. The period
 * runs from from to to, and dateZoned derives a zoned date-time from from alone.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummaryPressure
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummarySnowLine
import com.sysato.data.uimodel.weather.ncast.WeatherState
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Summary forecast day Fcast
 */

@Parcelize
data class FcastForecastDailyForecastsInnerSummary (
    val from: OffsetDateTime? = null,

    val to: OffsetDateTime? = null,

    val temperature: FcastForecastDailyForecastsInnerSummaryTemperature? = null,

    val wind: FcastForecastDailyForecastsInnerSummaryWind? = null,

    val windchill: FcastForecastDailyForecastsInnerSummaryWindchill? = null,

    val weatherState: WeatherState? = null,

    val pressure: NcastForecastDailyForecastsInnerSummaryPressure? = null,

    val relativeHumidity: FcastForecastDailyForecastsInnerSummaryRelativeHumidity? = null,

    val prec: FcastForecastDailyForecastsInnerSummaryPrec? = null,

    val clouds: FcastForecastDailyForecastsInnerSummaryClouds? = null,

    val uvIndex: FcastForecastDailyForecastsInnerSummaryUvIndex? = null,

    val snowLine: NcastForecastDailyForecastsInnerSummarySnowLine? = null,

    val sunHours: Int? = null,

    val rainHours: Int? = null
    ): Parcelable {

    /**
     * Has no backing field, so Parcelize writes nothing for it; it is recomputed on each read and
     * is null whenever from is null.
     */
    val dateZoned: ZonedDateTime?
        get() = from?.run {
            // The result keeps the same instant and local time, and its zone is the fixed offset
            // of from, so an offset of +02:00 becomes the zone +02:00 rather than a named region.
            this.toZonedDateTime()
        }
}
