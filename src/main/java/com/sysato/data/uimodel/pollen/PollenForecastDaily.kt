/*
 * One day's pollen index, dated with ThreeTenBP LocalDate; either value may be null.
 */
package com.sysato.data.uimodel.pollen

import org.threeten.bp.LocalDate

data class PollenForecastDaily(
    val date : LocalDate?,
    val pollenIndex : Int?
)
