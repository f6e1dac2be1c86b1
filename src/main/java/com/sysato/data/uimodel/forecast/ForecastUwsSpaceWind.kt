/*
 * Groups wind figures and labels; every field is nullable and defaults to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsSpaceWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val avg: Float? = null,
    val min: Float? = null,
    val max: Float? = null,
    val degree: Float? = null,
    val gusts: ForecastUwsSpaceWindGusts? = null,
    val significantWind: Boolean? = null,
)
