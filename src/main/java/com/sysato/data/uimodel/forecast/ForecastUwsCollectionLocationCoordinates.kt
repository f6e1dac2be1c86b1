/*
 * Holds optional float latitude and longitude and an integer elevation, each defaulting to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastUwsCollectionLocationCoordinates(
        val latitude: Float? = null,
        val longitude: Float? = null,
        val elevation: Int? = null
)
