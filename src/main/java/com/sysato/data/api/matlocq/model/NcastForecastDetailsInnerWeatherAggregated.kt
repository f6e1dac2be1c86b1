/*
 * Moshi maps a JSON object's state, text, icon and iconUrl keys into this class, leaving absent
 * keys null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastForecastDetailsInnerWeatherAggregated(
    @Json(name = "state")
    val state: Int? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "icon")
    val icon: String? = null,

    @Json(name = "iconUrl")
    val iconUrl: String? = null,
)
