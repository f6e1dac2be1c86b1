/*
 * Holds one forecast interval as a Parcelable data class whose every field defaults to null,
 * reusing the fcast package's precipitation and cloud types.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerClouds
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerPrec
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

@Parcelize
data class NcastForecastDetailsInner(
    val from: OffsetDateTime? = null,
    val to: OffsetDateTime? = null,
    val weatherState: WeatherState? = null,
    val prec: FcastForecastDetailsInnerPrec? = null,
    val temperature: NcastForecastDetailsInnerTemperature? = null,
    val relativeHumidity: Int? = null,
    val pressure: Int? = null,
    val clouds: FcastForecastDetailsInnerClouds? = null,
    val wind: NcastForecastDetailsInnerWind? = null,
    val windchill: Int? = null,
    val uvIndex: Int? = null,
) : Parcelable {
    /**
     * Recomputed on each access from from, keeping its offset as a fixed zone; null whenever from
     * is null, and not parcelled because it has no backing field.
     */
    val dateZoned: ZonedDateTime? get() = from?.toZonedDateTime()
}
