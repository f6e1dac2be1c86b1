/*
 * Immutable holder for nullable wind fields: strings, floats, a flag and a nested gusts object,
 * all defaulting to null.
 */
package com.sysato.data.uimodel.detail

data class DetailsUwsForecastsWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val speed: Float? = null,
    val degree: Float? = null,
    val gusts: DetailsUwsForecastsWindGusts? = null,
    val significantWind: Boolean? = null
)
