/*
 * One day of a pollen forecast, where the index is kept as a string; decoding LocalDate needs a
 * Moshi adapter for that type.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

data class PollenWcomForecastDaily(
    @Json(name = "date")
    val date: LocalDate? = null,

    @Json(name = "pollenIndex")
    val pollenIndex: String? = null
)
