package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * A model class used to eliminate occurrences of the inline Object model
 * @param error
 */
data class InlineObject4 (
    @Json(name = "error") val error: InlineObject4Error? = null
)
