/*
 * Holds optional coordinates and timezone for a forecast location, Java-serializable with a fixed
 * version id.
 */
package com.sysato.data.uimodel.forecast

import java.io.Serializable

data class ForecastCollectionLocation(
    val coordinates: ForecastCollectionLocationCoordinates? = null,

    val timezone: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 42
    }
}
