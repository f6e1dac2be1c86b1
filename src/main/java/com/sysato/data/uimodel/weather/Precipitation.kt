/*
 * Precipitation values, each nullable; the mappers leave a field null when the source has none.
 */
package com.sysato.data.uimodel.weather

data class Precipitation(
    val sum: Float? = null,
    val rain: Float? = null,
    val snow: Float? = null,
    val probability: Float? = null
)
