/*
 * Debug block with fingerprint and source strings, both null if absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsCollectionDebug(
    @Json(name = "fingerprint") val fingerprint: String? = null,
    @Json(name = "source") val source: String? = null
)
