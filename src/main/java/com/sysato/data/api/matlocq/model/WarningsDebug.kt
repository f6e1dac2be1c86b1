/*
 * Debug metadata for a warnings payload; run maps to an OffsetDateTime, which Moshi can read only
 * through an adapter registered for it.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class WarningsDebug (

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "run")
    val run: OffsetDateTime? = null,

    @Json(name = "fingerprint")
    val fingerprint: String? = null,

    @Json(name = "source")
    val source: String? = null

)
