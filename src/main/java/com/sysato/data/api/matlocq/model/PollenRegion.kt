package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * The pollen region of a geolocation.
 */
data class PollenRegion(
    @Json(name = "region") val region: WarningsRegion? = null
)
