/*
 * Holds a day's sun and moon event times, plus moon phase and zodiac, all optional, as a
 * serializable value.
 */
package com.sysato.data.uimodel.daily

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import java.io.Serializable

data class DailyUwsForecastsAstronomy(
        val dawn: OffsetDateTime? = null,
        val sunrise: OffsetDateTime? = null,
        val suntransit: OffsetDateTime? = null,
        val sunset: OffsetDateTime? = null,
        val dusk: OffsetDateTime? = null,
        val moonrise: OffsetDateTime? = null,
        val moontransit: OffsetDateTime? = null,
        val moonset: OffsetDateTime? = null,
        val moonphase: DailyUwsForecastsAstronomyMoonphase? = null,
        val moonzodiac: DailyUwsForecastsAstronomyMoonzodiac? = null) : Serializable {

    /**
     * Each zoned getter converts on every read and uses the stored offset as a fixed zone, and
     * null stays null. Dawn, the two transits and dusk have no zoned getter.
     */
    val sunriseZoned: ZonedDateTime?
        get() = sunrise?.toZonedDateTime()

    val sunsetZoned: ZonedDateTime?
        get() = sunset?.toZonedDateTime()

    val moonriseZoned: ZonedDateTime?
        get() = moonrise?.toZonedDateTime()

    val moonsetZoned: ZonedDateTime?
        get() = moonset?.toZonedDateTime()
}
