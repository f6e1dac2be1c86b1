/*
 * Moshi reads the nested gusts object's value and text keys here.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastForecastDetailsInnerWindGusts(
    @Json(name = "value")
    val value: Int? = null,
    @Json(name = "text")
    val text: String? = null,
)
