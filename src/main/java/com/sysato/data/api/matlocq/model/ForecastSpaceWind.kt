/*
 * Holds the wind figures for one forecast period as Moshi reads them from JSON. Each field is
 * nullable and defaults to null, so a missing key stays null. Gust data nests in
 * ForecastUwsSpaceWindGusts.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastSpaceWind (
    @Json(name = "unit")
    val unit: String? = null,

    @Json(name = "direction")
    val direction: String? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "avg")
    val avg: Int? = null,

    @Json(name = "min")
    val min: Int? = null,

    @Json(name = "max")
    val max: Int? = null,

    @Json(name = "mean")
    val mean: Int? = null,

    @Json(name = "degree")
    val degree: Int? = null,

    @Json(name = "gusts")
    val gusts: ForecastUwsSpaceWindGusts? = null,

    @Json(name = "significationWind")
    val significationWind: Boolean? = null
)
