/*
 * Holds one warning decoded by Moshi, each property read from the JSON key named in its @Json
 * annotation.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a missing key leaves it null; onset,
 * effective and expires are OffsetDateTime values.
 */
data class WarningsWarningsInner (

    @Json(name = "uuid")
    val uuid: kotlin.String? = null,

    @Json(name = "severity")
    val severity: WarningsWarningsInnerSeverity? = null,

    @Json(name = "group")
    val group: WarningsWarningsInnerGroup? = null,

    @Json(name = "headline")
    val headline: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "onset")
    val onset: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "effective")
    val effective: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "expires")
    val expires: org.threeten.bp.OffsetDateTime? = null

)
