/*
 * Wind data for one forecast span: text labels, avg, min and max values, degree, gusts and a
 * significantWind flag, all nullable.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSpaceWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val avg: Int? = null,
    val min: Int? = null,
    val max: Int? = null,
    val degree: Int? = null,
    val gusts: ForecastSpaceWindGusts? = null,
    val significantWind: Boolean? = null
)
