/*
 * Serializable city name and coordinates for autosuggest metrics; every field is optional and
 * defaults to null.
 */
package com.sysato.data.mapper.metrics

import java.io.Serializable

/**
 * Metrics for an autosuggest location result
 */
data class MetricsAutoSuggestWcomdb(
    val cityName: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 42L
    }
}
