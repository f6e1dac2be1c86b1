/*
 * Pairs a pollen type and name with a non-null list of daily entries.
 */
package com.sysato.data.uimodel.pollen

data class PollenForecast(
    val pollenType : String?,
    val pollenName : String?,
    val daily : List<PollenForecastDaily>
)
