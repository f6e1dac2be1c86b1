/*
 * Moshi model of one location entry with a name, Float coordinates and several string identifiers.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Property adId maps the snake_case key ad_id.
 */
data class CharlieLocation (
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "lat")
    val lat: Float? = null,

    @Json(name = "lon")
    val lon: Float? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "ad_id")
    val adId: String? = null,

    @Json(name = "consent")
    val consent: String? = null,

    @Json(name = "code")
    val code: String? = null

)
