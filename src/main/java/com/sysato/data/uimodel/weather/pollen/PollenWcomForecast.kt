/*
 * Holds one pollen type's name and its per-day forecast entries for UI use.
 */
package com.sysato.data.uimodel.weather.pollen

data class PollenWcomForecast(
	val pollenType: String? = null,
	val pollenName: String? = null,
	val daily: List<PollenWcomForecastDaily>? = null
)
