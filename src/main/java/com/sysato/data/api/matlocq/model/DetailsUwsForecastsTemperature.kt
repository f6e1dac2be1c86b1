/*
 * Moshi model of a forecast temperature value with its min and max; every field is nullable and
 * defaults to null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class DetailsUwsForecastsTemperature(
    @Json(name = "value") val value: Int? = null,
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null
)
