/*
 * Groups optional wind data, namely three text fields, whole-number avg, min, max and degree, a
 * nested gusts object and a Boolean flag, all defaulting to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val avg: Int? = null,
    val min: Int? = null,
    val max: Int? = null,
    val degree: Int? = null,
    val gusts: ForecastSummaryWindGusts? = null,
    val significationWind: Boolean? = null
)
