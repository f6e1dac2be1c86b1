package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Cloud cover breakdown data.
 *
 * @param high High clouds
 * @param low Low clouds
 * @param middle Middle clouds
 * @param eights Total cloud cover in eighths
 */
data class FcastForecastDetailsInnerClouds(
    @Json(name = "high")
    val high: Int? = null,
    @Json(name = "low")
    val low: Int? = null,
    @Json(name = "middle")
    val middle: Int? = null,
    @Json(name = "eights")
    val eights: Int? = null
){

}
