/*
 * Enum of the five video playlist types that Moshi reads and writes as their JSON strings;
 * toString returns that string, which the companion encode and decode helpers rely on.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: recommendations,locations,warnings,outlook,pollenteaser
 */
@JsonClass(generateAdapter = false)
enum class PlaylistVideoType(val value: kotlin.String) {

    @Json(name = "recommendations") recommendations("recommendations"),
    @Json(name = "locations") locations("locations"),
    @Json(name = "warnings") warnings("warnings"),
    @Json(name = "outlook") outlook("outlook"),
    @Json(name = "pollenteaser") pollenteaser("pollenteaser");

    /**
     * Override toString()
     *
     * @return string presentation of model
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns the JSON string only for a PlaylistVideoType, e.g. warnings gives "warnings";
         * any other input, null included, gives null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PlaylistVideoType) "$data" else null

        fun decode(data: kotlin.Any?): PlaylistVideoType? = data?.let {
            // Lowercasing both sides makes "Outlook" match outlook.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
