/*
 * Maps one warning object from JSON into a record whose fields are all nullable. Each JSON key is
 * bound by its @Json name. Severity and group are nested objects, and the onset, effective and
 * expiry times are offset timestamps.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

internal data class WarningsWarnings(

    @Json(name = "uuid")
    val uuid: String? = null,

    @Json(name = "severity")
    val severity: WarningsSeverity? = null,

    @Json(name = "group")
    val group: WarningsGroup? = null,

    @Json(name = "headline")
    val headline: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "onset")
    val onset: OffsetDateTime? = null,

    @Json(name = "effective")
    val effective: OffsetDateTime? = null,

    @Json(name = "expires")
    val expires: OffsetDateTime? = null,
)
