/*
 * Serializable value holding an optional city name with latitude and longitude, each null by
 * default.
 */
package com.sysato.data.mapper.metrics

import java.io.Serializable

data class AutosuggestBodyWcomdb(
    val cityName: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 42L
    }
}
