/*
 * Carries weather state, text and icon fields mapped by Moshi from JSON; every property is
 * nullable, defaulting to null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastNowcastWeather (
    @Json(name = "state")
    val state: Int? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "iconUrl")
    val iconUrl: String? = null
)
