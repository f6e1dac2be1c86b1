/*
 * Maps the country codes de, at and ch to and from their JSON strings; toString returns the code,
 * and both encode and decode rely on it.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * which countries
 *
 * Values: de,at,ch
 */
@JsonClass(generateAdapter = false)
enum class CountriesType(val value: String) {
    @Json(name = "de")
    de("de"),

    @Json(name = "at")
    at("at"),

    @Json(name = "ch")
    ch("ch");

    override fun toString(): String = value

    companion object {
        /**
         * Input that is not a CountriesType, such as a plain string, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is CountriesType) data.toString() else null
        }

        fun decode(data: Any?): CountriesType? {
            if (data == null) {
                return null
            }

            // Matching ignores case, so "DE" or "De" both return de; any other value yields null.
            val needle = data.toString().lowercase()
            values().forEach { item ->
                if (data == item) {
                    return item
                }
                if (needle == item.toString().lowercase()) {
                    return item
                }
            }

            return null
        }
    }
}
