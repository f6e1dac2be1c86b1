/*
 * Body of a 404 configuration reply, wrapping an optional error object.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ConfigurationGet404Response(
    @Json(name = "error")
    val error: ConfigurationGet404ResponseError? = null
)
