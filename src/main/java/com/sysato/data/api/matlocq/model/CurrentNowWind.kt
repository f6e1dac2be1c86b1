/*
 * Wind block nested in CurrentNow; each field stays null when its JSON key is absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class CurrentNowWind(
    @Json(name = "direction") val direction: Int? = null,
    @Json(name = "speed") val speed: Int? = null,
    @Json(name = "text") val text: CurrentNowWindText? = null
)
