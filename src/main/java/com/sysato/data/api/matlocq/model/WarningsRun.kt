/*
 * Deprecated run record pairing a timestamp with an id; Warnings holds it in its deprecated run
 * field.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

@Deprecated("This schema is deprecated.")
data class WarningsRun (

    @Json(name = "date")
    val date: OffsetDateTime? = null,

    @Json(name = "id")
    val id: String? = null

)
