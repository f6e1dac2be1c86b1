/*
 * Holds a decoded wind summary, with Moshi filling each property from the JSON key named in its
 * annotation.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a missing key decodes to null; gust data
 * sits in its own nested object.
 */
data class ForecastUwsSummaryWind(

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

    @Json(name = "degree")
    val degree: Int? = null,

    @Json(name = "gusts")
    val gusts: ForecastUwsSummaryWindGusts? = null,

    @Json(name = "significantWind")
    val significantWind: Boolean? = null
)
