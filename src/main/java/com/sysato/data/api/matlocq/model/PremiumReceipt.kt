/*
 * Models a receipt response that Moshi decodes from JSON into nullable fields.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * The JSON key valid_to maps to validTo, and Moshi has no built-in OffsetDateTime adapter.
 */
data class PremiumReceipt(
    @Json(name = "code") val code: String? = null,
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "valid_to") val validTo: OffsetDateTime? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "error") val error: String? = null
)
