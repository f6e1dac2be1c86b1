/*
 * Pollen levels by plant for one timestamp, decoded by Moshi; each level is an optional integer,
 * null when its key is absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class Pollenforecast(
    @Json(name = "date")
    val date: OffsetDateTime? = null,

    @Json(name = "ragweed")
    val ragweed: Int? = null,

    @Json(name = "mugwort")
    val mugwort: Int? = null,

    @Json(name = "birch")
    val birch: Int? = null,

    @Json(name = "alder")
    val alder: Int? = null,

    @Json(name = "ash")
    val ash: Int? = null,

    @Json(name = "grass")
    val grass: Int? = null,

    @Json(name = "hazelnut")
    val hazelnut: Int? = null,

    @Json(name = "rye")
    val rye: Int? = null
)
