/*
 * Holds one nearcast entry as Moshi reads it from JSON, with its color split into a nested object.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so any missing key leaves that field null.
 */
data class NcastNearcastItemsInner(
    @Json(name = "from") val from: OffsetDateTime? = null,

    @Json(name = "to") val to: OffsetDateTime? = null,

    @Json(name = "value") val value: Int? = null,

    @Json(name = "radar") val radar: Int? = null,

    @Json(name = "precType") val precType: String? = null,

    @Json(name = "precRisk") val precRisk: Int? = null,

    @Json(name = "text") val text: String? = null,

    @Json(name = "color") val color: NcastNearcastItemsInnerColor? = null,
)
