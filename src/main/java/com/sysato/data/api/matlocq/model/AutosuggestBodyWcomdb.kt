/*
 * Moshi request body for a place-name autosuggest query with optional latitude and longitude as
 * Float. Every field is nullable and defaults to null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

@Suppress("ArrayInDataClass")
data class AutosuggestBodyWcomdb(
    /**
     * Placename
     */
    @Json(name = "name") val name: String? = null,
    @Json(name = "latitude") val latitude: Float? = null,
    @Json(name = "longitude") val longitude: Float? = null
)
