/*
 * Decoded wind reading for one forecast entry, with the gusts held as their own nested object.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * All seven fields default to null, so JSON that lacks any of these keys, gusts included, still
 * decodes.
 */
data class FcastForecastDetailsInnerWind(
    @param:Json(name = "unit")
    val unit: String? = null,

    @param:Json(name = "direction")
    val direction: String? = null,

    @param:Json(name = "text")
    val text: String? = null,

    @param:Json(name = "speed")
    val speed: Int? = null,

    @param:Json(name = "degree")
    val degree: Int? = null,

    @param:Json(name = "gusts")
    val gusts: FcastForecastDetailsInnerWindGusts? = null,

    @param:Json(name = "significationWind")
    val significationWind: Boolean? = null,
)
