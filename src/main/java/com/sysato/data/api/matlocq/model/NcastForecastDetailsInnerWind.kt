/*
 * Moshi reads a wind JSON object into this class and parses its nested gusts object with
 * NcastForecastDetailsInnerWindGusts.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null.
 */
data class NcastForecastDetailsInnerWind(
    @Json(name = "unit")
    val unit: String? = null,
    @Json(name = "direction")
    val direction: String? = null,
    @Json(name = "text")
    val text: String? = null,

    @Json(name = "speed")
    val speed: Int? = null,

    @Json(name = "degree")
    val degree: Int? = null,

    @Json(name = "gusts")
    val gusts: NcastForecastDetailsInnerWindGusts? = null,
    @Json(name = "significationWind")
    val significationWind: Boolean? = null,
)
