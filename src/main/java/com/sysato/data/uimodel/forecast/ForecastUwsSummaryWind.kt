/*
 * Holds a forecast's wind summary; every field is nullable and defaults to null, so any subset can
 * be built.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsSummaryWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val avg: Float? = null,
    val min: Float? = null,
    val max: Float? = null,
    val degree: Float? = null,
    val gusts: ForecastUwsSummaryWindGusts? = null,
    val significationWind: Boolean? = null,
)
