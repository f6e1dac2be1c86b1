/*
 * Carries one day's sun and moon event times, moon phase and moon zodiac as a Serializable data
 * class, with every field nullable and null by default; getters expose only the rise and set times
 * as ZonedDateTime.
 */
package com.sysato.data.uimodel.daily

import java.io.Serializable
import org.threeten.bp.OffsetDateTime

data class DailyForecastsAstronomy(

	/**
	 * Dämmerung
	 */
	val dawn: OffsetDateTime? = null,

	/**
	 * Sonnenaufgang
	 */
	val sunrise: OffsetDateTime? = null,

	/**
	 * Sonnentransit
	 */
	val suntransit: OffsetDateTime? = null,

	/**
	 * Sonnenuntergang
	 */
	val sunset: OffsetDateTime? = null,

	/**
	 * Abenddämmerung
	 */
	val dusk: OffsetDateTime? = null,

	/**
	 * Mondaufgang
	 */
	val moonrise: OffsetDateTime? = null,

	/**
	 * Mondtransit
	 */
	val moontransit: OffsetDateTime? = null,

	/**
	 * Monduntergang
	 */
	val moonset: OffsetDateTime? = null,

	/**
	 * Mondphase
	 */
	val moonphase: DailyForecastsAstronomyMoonphase? = null,

	/**
	 * Mondzodiak
	 */
	val moonzodiac: DailyForecastsAstronomyMoonzodiac? = null,
) : Serializable {
	/**
	 * Recomputed on each read, and null passes through. The zone is the fixed offset itself, so no
	 * daylight-saving rules apply.
	 */
	val sunriseZoned get() = sunrise?.toZonedDateTime()
	val sunsetZoned get() = sunset?.toZonedDateTime()
	val moonriseZoned get() = moonrise?.toZonedDateTime()
	val moonsetZoned get() = moonset?.toZonedDateTime()
}
