/*
 * Moshi model for a JSON body with an optional error object.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class InlineResponse403 (
    @Json(name = "error") val error: InlineResponse403Error? = null
)
