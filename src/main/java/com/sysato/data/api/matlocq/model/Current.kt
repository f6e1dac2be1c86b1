/*
 * Groups current videos, livecams, now data and info items read from JSON; each may be null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class Current(

    @Json(name = "videos") val videos: CurrentVideos? = null,

    @Json(name = "livecams") val livecams: List<Livecam>? = null,

    @Json(name = "now") val now: CurrentNow? = null,

    @Json(name = "infoItems") val infoItems: List<Infoitem>? = null

)
