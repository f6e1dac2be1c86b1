/*
 * Optional latitude, longitude and elevation of a forecast location, each defaulting to null.
 */
package com.sysato.data.uimodel.forecast

data class ForecastCollectionLocationCoordinates(
    val latitude: Float? = null,

    val longitude: Float? = null,

    val elevation: Int? = null,
)
