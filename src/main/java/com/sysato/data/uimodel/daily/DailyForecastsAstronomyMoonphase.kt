package com.sysato.data.uimodel.daily

import java.io.Serializable

/**
 * Value and text are set independently; either may be null alone.
 */
data class DailyForecastsAstronomyMoonphase(

	/**
	 * Mondphase als Wert
	 */
	val value: Int? = null,

	/**
	 * Mondphase als Text
	 */
	val text: String? = null,
) : Serializable
