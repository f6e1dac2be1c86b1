package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Video-Datenobjekt
 * 
 * @param iconUrl URL des Video-Icons
 * @param deeplink Deeplink zum Video
 */
data class HealthUwsCollectionVideosInner (

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "icon-url")
    val iconUrl: String? = null,

    @Json(name = "deeplink")
    val deeplink: String? = null
)
