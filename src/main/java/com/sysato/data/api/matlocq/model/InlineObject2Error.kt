package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 *
 * @param code Error code
 * @param message Error message
 */
data class InlineObject2Error (
    @Json(name = "code") val code: kotlin.Int? = null,
    @Json(name = "message") val message: kotlin.String? = null
)
