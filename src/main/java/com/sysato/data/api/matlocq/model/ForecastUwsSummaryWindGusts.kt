/*
 * A decoded gust reading with a numeric value and text, either of which may be null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsSummaryWindGusts(

    @Json(name = "value")
    val value: Int? = null,

    @Json(name = "text")
    val text: String? = null
)
