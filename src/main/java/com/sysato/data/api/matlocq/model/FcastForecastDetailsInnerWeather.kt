/*
 * Moshi decodes one forecast entry's weather condition into this type, and any missing key decodes
 * to null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastForecastDetailsInnerWeather(
    @param:Json(name = "state")
    val state: Int? = null,

    @param:Json(name = "text")
    val text: String? = null,

    @param:Json(name = "icon")
    val icon: String? = null,

    @param:Json(name = "iconUrl")
    val iconUrl: String? = null,
)
