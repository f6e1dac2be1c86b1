/*
 * Decoded debug details: a source string and a fingerprint string, both nullable.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class HealthCollectionUwsV2Debug(

    @Json(name = "source")
    val source: String? = null,

    @Json(name = "fingerprint")
    val fingerprint: String? = null
)
