/*
 * Holds a detailed forecast's temperature, of which only avg is read.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class DetailForecastsTemperature(
    @Json(name = "avg") val avg: Int? = null
)
