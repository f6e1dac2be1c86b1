/*
 * Wraps one optional average temperature, read from the JSON key avg.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastForecastDetailsInnerTemperature (
    @Json(name = "avg") 
    val avg: Int? = null
)
