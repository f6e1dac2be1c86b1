/*
 * Holds the normalized name and country strings nested under SearchSkiarea.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class SearchSkiareaNormalized(
    @Json(name = "name") val name: String? = null,
    @Json(name = "country") val country: String? = null
)
