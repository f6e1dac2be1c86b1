/*
 * Holds the country name and code nested under SearchSkiarea.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class SearchSkiareaCountry(
    @Json(name = "name") val name: String? = null,
    @Json(name = "code") val code: String? = null
)
