package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Temperature forecast summary.
 *
 * @param avg Average temperature
 * @param min Minimum temperature
 * @param max Maximum temperature
 */
data class FcastForecastDetailsInnerTemperature(
    @Json(name = "avg")
    val avg: Int? = null,
    @Json(name = "min")
    val min: Int? = null,
    @Json(name = "max")
    val max: Int? = null
){

}
