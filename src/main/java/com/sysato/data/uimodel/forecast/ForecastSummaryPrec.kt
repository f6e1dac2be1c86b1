/*
 * Holds a nullable float sum plus nullable integer rain, snow and probability values.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSummaryPrec(
    val sum: Float? = null,
    val rain: Int? = null,
    val snow: Int? = null,
    val probability: Int? = null,
)
