/*
 * Maps the four forecast day-part names to enum constants. Moshi uses the @Json names, while
 * encode and decode convert values by hand.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ForecastSpacesType(val value: String) {
    @Json(name = "morning") morning("morning"),
    @Json(name = "afternoon") afternoon("afternoon"),
    @Json(name = "evening") evening("evening"),
    @Json(name = "night") night("night");

    override fun toString(): String = value

    companion object {
        /**
         * Returns the lowercase value only for a ForecastSpacesType; any other input, null
         * included, gives null.
         */
        fun encode(data: Any?): String? = if (data is ForecastSpacesType) "$data" else null
        /**
         * Matches the constant itself, or any value whose string matches a name ignoring case, so
         * "Evening" gives evening; no match gives null.
         */
        fun decode(data: Any?): ForecastSpacesType? = when {
            data != null -> {
                val normalizedData = "$data".lowercase()

                values().find { data === it || normalizedData == "$it".lowercase() }
            }
            else -> null
        }
    }
}
