/*
 * Holds one daily summary of a forecast as an immutable, Parcelable value. It mixes summary types
 * from the fcast package with its own wind, pressure and snow line types. Every property defaults
 * to null, so callers can build it from partial data. The only derived value, dateZoned, comes
 * from from.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryClouds
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryPrec
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryRelativeHumidity
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryTemperature
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryWindchill
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize writes and reads only the constructor properties, so dateZoned is never parceled and
 * is recomputed from from after unparceling.
 */
@Parcelize
data class NcastForecastDailyForecastsInnerSummary(

  val from: OffsetDateTime? = null,
  val to: OffsetDateTime? = null,
  val temperature: FcastForecastDailyForecastsInnerSummaryTemperature? = null,
  val wind: NcastForecastDailyForecastsInnerSummaryWind? = null,
  val windchill: FcastForecastDailyForecastsInnerSummaryWindchill? = null,
  val weatherState: WeatherState? = null,
  val pressure: NcastForecastDailyForecastsInnerSummaryPressure? = null,
  val relativeHumidity: FcastForecastDailyForecastsInnerSummaryRelativeHumidity? = null,
  val prec: FcastForecastDailyForecastsInnerSummaryPrec? = null,
  val clouds: FcastForecastDailyForecastsInnerSummaryClouds? = null,
  val snowLine: NcastForecastDailyForecastsInnerSummarySnowLine? = null,
  val sunHours: Int? = null,
  val rainHours: Int? = null,
) : Parcelable {
  /**
   * Recomputed on every read because it has only a getter, and null when from is null. The offset
   * becomes a fixed zone with no region rules, so an offset of +02:00 stays +02:00.
   */
  val dateZoned: ZonedDateTime?
    get() = from?.toZonedDateTime()

}
