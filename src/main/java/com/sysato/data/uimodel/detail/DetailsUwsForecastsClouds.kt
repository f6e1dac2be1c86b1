/*
 * Holds optional per-layer cloud cover values plus an eights value.
 */
package com.sysato.data.uimodel.detail

data class DetailsUwsForecastsClouds(
    val high: Float? = null,
    val low: Float? = null,
    val middle: Float? = null,
    val eights: Float? = null,
)
