/*
 * Like HealthCollection, but pollen arrives as a list of forecasts, and an optional debug object
 * is added.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class HealthCollectionUwsV2(

    @Json(name = "videos")
    val videos: List<HealthCollectionUwsV2VideosInner>? = null,

    @Json(name = "debug")
    val debug: HealthCollectionUwsV2Debug? = null,

    @Json(name = "pollen")
    val pollen: List<PollenWcomForecast>? = null
)
