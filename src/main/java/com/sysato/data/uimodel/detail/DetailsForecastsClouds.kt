/*
 * Holds nullable cloud cover values for the high, low and middle layers plus an octas count; every
 * field defaults to null.
 */
package com.sysato.data.uimodel.detail

data class DetailsForecastsClouds(
    val high: Int? = null,
    val low: Int? = null,
    val middle: Int? = null,
    /** [Octas] */
    val eights: Int? = null
)
