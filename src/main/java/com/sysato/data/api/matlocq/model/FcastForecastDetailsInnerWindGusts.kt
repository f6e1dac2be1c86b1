/*
 * Gust object nested inside the wind reading: a numeric value plus its text form.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastForecastDetailsInnerWindGusts(
    @param:Json(name = "value")
    val value: Int? = null,

    @param:Json(name = "text")
    val text: String? = null,
)
