/*
 * Geographic point read from JSON: Float latitude and longitude, Int elevation, each defaulting to
 * null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsCollectionLocationCoordinates(

    @Json(name = "latitude") val latitude: Float? = null,
    @Json(name = "longitude") val longitude: Float? = null,
    @Json(name = "elevation") val elevation: Int? = null

)
