/*
 * Holds optional whole-number snow line statistics; positional construction takes avg before min
 * and max.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummarySnowLine(
    val avg: Int? = null,
    val min: Int? = null,
    val max: Int? = null
)
