/*
 * Moshi maps a forecast location's JSON onto this; every field defaults to null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsCollectionLocation(

    @Json(name = "coordinates") val coordinates: ForecastUwsCollectionLocationCoordinates? = null,
    @Json(name = "timezone") val timezone: String? = null

)
