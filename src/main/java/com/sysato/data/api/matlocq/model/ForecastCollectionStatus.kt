/*
 * Carries the forecast's version string and its last and next update times, typed as threetenbp
 * OffsetDateTime.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class ForecastCollectionStatus(
    @Json(name = "version") val version: String? = null,
    @Json(name = "lastUpdate") val lastUpdate: OffsetDateTime? = null,
    @Json(name = "nextUpdate") val nextUpdate: OffsetDateTime? = null
)
