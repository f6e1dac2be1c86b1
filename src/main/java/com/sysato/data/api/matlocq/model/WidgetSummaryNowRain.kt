package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Whether it rains now, with a short text.
 */
data class WidgetSummaryNowRain(
    @Json(name = "state") val state: Boolean? = null,
    @Json(name = "text") val text: String? = null
) {
    fun isRain(): Boolean = state == true
}
