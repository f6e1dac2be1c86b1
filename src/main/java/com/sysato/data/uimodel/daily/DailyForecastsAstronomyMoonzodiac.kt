package com.sysato.data.uimodel.daily

import java.io.Serializable

/**
 * Value and text are set independently; either may be null alone.
 */
data class DailyForecastsAstronomyMoonzodiac(

	/**
	 * Mondsternzeichen als Wert
	 */
	val value: Int? = null,

	/**
	 * Mondsternzeichen als Text
	 */
	val text: String? = null,
) : Serializable
