/*
 * Immutable holder for nullable sum, rain, snow and probability; omitted arguments stay null, not
 * zero.
 */
package com.sysato.data.uimodel.detail

data class DetailsUwsForecastsPrec(
    val sum: Float? = null,
    val rain: Float? = null,
    val snow: Float? = null,
    val probability: Int? = null
)
