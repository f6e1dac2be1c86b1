/*
 * Wraps an item's optional precipitation details, which stay null when absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class InfoitemExtra (
    @Json(name = "precipitation")
    val precipitation: InfoitemExtraPrecipitation? = null
)
