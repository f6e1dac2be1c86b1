/*
 * Code and message of a 404 configuration error, both nullable.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ConfigurationGet404ResponseError(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "message")
    val message: String? = null
)
