/*
 * Immutable holder for nullable value, min and max floats, each null unless supplied.
 */
package com.sysato.data.uimodel.detail

data class DetailsUwsForecastsTemperature(
    val value: Float? = null,
    val min: Float? = null,
    val max: Float? = null
)
