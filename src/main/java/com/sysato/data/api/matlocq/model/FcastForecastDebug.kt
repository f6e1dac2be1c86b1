package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Debug metadata for a FCast forecast payload.
 *
 * @param fingerprint Fingerprint of the forecast
 * @param source Source of the forecast
 */
data class FcastForecastDebug(
    @Json(name = "fingerprint")
    val fingerprint: String? = null,
    @Json(name = "source")
    val source: String? = null
){

}
