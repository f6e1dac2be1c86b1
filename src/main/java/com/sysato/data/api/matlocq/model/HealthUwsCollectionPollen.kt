package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Pollen forecast.
 */
data class HealthUwsCollectionPollen (
    @Json(name = "debug")
    val debug: HealthCollectionUwsV2Debug? = null,

    @Json(name = "regionId")
    val regionId: kotlin.Int? = null,

    @Json(name = "regionName")
    val regionName: kotlin.String? = null,

    @Json(name = "forecast")
    val forecast: kotlin.collections.List<Pollenforecast>? = null
)
