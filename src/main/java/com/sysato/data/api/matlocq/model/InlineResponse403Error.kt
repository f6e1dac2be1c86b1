/*
 * Moshi model for the nested error object; code and message default to null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class InlineResponse403Error (

    @Json(name = "code") val code: Int? = null,

    @Json(name = "message") val message: String? = null
)
