/*
 * Holds nullable precipitation figures (sum, rain and snow amounts, and a probability); every
 * field defaults to null.
 */
package com.sysato.data.uimodel.detail

data class DetailsForecastsPrec(
    val sum: Float? = null,
    val rain: Float? = null,
    val snow: Float? = null,
    val probability: Int? = null
)
