/*
 * Carries only a nullable open flag for SearchSkiarea's season.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class SearchSkiareaSeason(
    @Json(name = "open") val open: Boolean? = null
)
