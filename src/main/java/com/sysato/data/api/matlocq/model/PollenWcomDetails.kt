/*
 * Describes one pollen entry by type, name, description, image string and a calendar keyed 1 to
 * 12, all nullable.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class PollenWcomDetails(
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "calendar") val calendar: PollenWcomDetailsCalendar? = null,
    @Json(name = "image") val image: String? = null
)
