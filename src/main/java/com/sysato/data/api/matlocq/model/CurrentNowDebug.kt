/*
 * Debug block nested in CurrentNow and read by Moshi; every field defaults to null, and run needs
 * an OffsetDateTime adapter.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class CurrentNowDebug(
    @Json(name = "id") val id: String? = null,
    @Json(name = "run") val run: OffsetDateTime? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null,
    @Json(name = "source") val source: String? = null
)
