package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Nowcast, nearcast, short forecast and info items of a location; absent sections stay null.
 */
data class Ncast(
    @Json(name = "location")
    val location: NcastLocation? = null,

    @Json(name = "nowcast")
    val nowcast: NcastNowcast? = null,

    @Json(name = "nearcast")
    val nearcast: NcastNearcast? = null,

    @Json(name = "forecast")
    val forecast: NcastForecast? = null,

    @Json(name = "infoItems")
    val infoItems: List<NcastInfoItemsCollectionInner>? = null
)
