/*
 * Maps a JSON object keyed "1" to "12" onto twelve nullable Int fields.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class PollenWcomDetailsCalendar(
    @Json(name = "1") val _1: Int? = null,
    @Json(name = "2") val _2: Int? = null,
    @Json(name = "3") val _3: Int? = null,
    @Json(name = "4") val _4: Int? = null,
    @Json(name = "5") val _5: Int? = null,
    @Json(name = "6") val _6: Int? = null,
    @Json(name = "7") val _7: Int? = null,
    @Json(name = "8") val _8: Int? = null,
    @Json(name = "9") val _9: Int? = null,
    @Json(name = "10") val _10: Int? = null,
    @Json(name = "11") val _11: Int? = null,
    @Json(name = "12") val _12: Int? = null
)
