package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * A collection of health-related information: videos and pollen data.
 */
data class HealthUwsCollection (
    @Json(name = "videos")
    val videos: kotlin.collections.List<HealthCollectionUwsV2VideosInner>? = null,

    @Json(name = "pollen")
    val pollen: HealthUwsCollectionPollen? = null
)
