/*
 * Moshi wrapper that nests an optional precipitation object under the key precipitation.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class InfoitemRainExtra (
        @Json(name = "precipitation")
        val precipitation: InfoitemExtraPrecipitation? = null
)
