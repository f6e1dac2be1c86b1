/*
 * Groups decoded health data: an optional list of video entries and one optional pollen object.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class HealthCollection(

    @Json(name = "videos")
    val videos: List<HealthCollectionUwsV2VideosInner>? = null,

    @Json(name = "pollen")
    val pollen: HealthUwsCollectionPollen? = null
)
