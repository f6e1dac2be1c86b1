/*
 * Holds optional coordinates and a timezone string for a forecast collection location.
 */
package com.sysato.data.uimodel.forecast

import java.io.Serializable

data class ForecastUwsCollectionLocation(
        val coordinates: ForecastUwsCollectionLocationCoordinates? = null,
        val timezone: String? = null) : Serializable {

    companion object {

        /**
         * Fixed stream version id for Java serialization.
         */
        @Suppress("ConstantName")
        private const val serialVersionUID = 42L
    }
}
