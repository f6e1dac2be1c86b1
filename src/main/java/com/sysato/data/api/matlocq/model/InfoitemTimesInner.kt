/*
 * Moshi-mapped key and timestamp pair; parsing the value requires an OffsetDateTime adapter
 * registered with Moshi.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class InfoitemTimesInner (
        @Json(name = "key")
        val key: String? = null,

        @Json(name = "value")
        val value: OffsetDateTime? = null
)
