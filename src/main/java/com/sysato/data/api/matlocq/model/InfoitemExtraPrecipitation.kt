/*
 * Moshi-mapped precipitation details: an optional risk flag and a type string.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class InfoitemExtraPrecipitation (
        @Json(name = "risk")
        val risk: Boolean? = null,

        @Json(name = "type")
        val type: String? = null
)
