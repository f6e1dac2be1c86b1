/*
 * Carries a nullable rain risk flag and precipitation type read from JSON.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class InfoitemRainExtraPrecipitation(
    @Json(name = "risk")
    val risk: Boolean? = null,
    @Json(name = "type")
    val type: String? = null
)
