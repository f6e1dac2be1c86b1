package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * The id of the warn region of a location.
 */
data class WarningsId(
    @Json(name = "id")
    val id: String
)
