/*
 * Holds two optional debug strings, source and fingerprint, for the pollen response.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class PollenWcomDebug(
    @Json(name = "source") val source: String? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null
)
