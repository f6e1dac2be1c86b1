/*
 * Moshi model of one forecast's wind reading, with gust data nested in a
 * ForecastUwsSummaryWindGusts; every field is nullable and defaults to null, so a JSON object that
 * omits a key leaves that field null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class DetailsUwsForecastsWind(
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "direction") val direction: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "speed") val speed: Int? = null,
    @Json(name = "degree") val degree: Int? = null,
    @Json(name = "gusts") val gusts: ForecastUwsSummaryWindGusts? = null,
    @Json(name = "significantWind") val significantWind: Boolean? = null
)
