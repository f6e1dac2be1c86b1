/*
 * Moshi maps a JSON wind summary object onto this immutable data class, binding each constructor
 * parameter to the key named in its Json annotation.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so an instance can be built from any subset of
 * keys; gusts nests its own object.
 */
data class NcastForecastDailyForecastsInnerSummaryWind(

    @param:Json(name = "unit") val unit: String? = null,

    @param:Json(name = "direction") val direction: String? = null,

    @param:Json(name = "text") val text: String? = null,

    @param:Json(name = "avg") val avg: Int? = null,

    @param:Json(name = "min") val min: Int? = null,

    @param:Json(name = "max") val max: Int? = null,

    @param:Json(name = "degree") val degree: Int? = null,

    @param:Json(name = "gusts") val gusts: NcastForecastDailyForecastsInnerSummaryWindGusts? = null,

    @param:Json(name = "significantWind") val significantWind: Boolean? = null
)
