/*
 * One day's pollen forecast, holding a date and its index as text.
 */
package com.sysato.data.uimodel.weather.pollen

import org.threeten.bp.LocalDate

data class PollenWcomForecastDaily(
	val date: LocalDate? = null,
	val pollenIndex: String? = null
)
