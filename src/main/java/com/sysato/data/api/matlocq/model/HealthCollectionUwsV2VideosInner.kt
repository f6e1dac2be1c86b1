/*
 * Holds one video entry read from JSON with Moshi; every field may be missing and then stays null,
 * and the "icon-url" key fills iconUrl.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class HealthCollectionUwsV2VideosInner (
    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "type")
    val type: kotlin.String? = null,

    @Json(name = "icon-url")
    val iconUrl: kotlin.String? = null,

    @Json(name = "deeplink")
    val deeplink: kotlin.String? = null
)
