/*
 * Nested inside DetailsUwsForecastsWind: a nullable float value paired with nullable text.
 */
package com.sysato.data.uimodel.detail

data class DetailsUwsForecastsWindGusts(
    val value: Float? = null,
    val text: String? = null
)
