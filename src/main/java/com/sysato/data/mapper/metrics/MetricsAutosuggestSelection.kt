/*
 * Serializable selection part of the autosuggest payload: city, coordinates, offset and position,
 * each defaulting to null.
 */
package com.sysato.data.mapper.metrics

import java.io.Serializable

data class MetricsAutosuggestSelection(
    val city: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val offset: Long? = null,
    val position: Long? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 42L
    }
}
