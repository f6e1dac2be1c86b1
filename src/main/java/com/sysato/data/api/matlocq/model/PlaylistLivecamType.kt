/*
 * Enum of the two livecam playlist types, each mapped by Moshi to its JSON string; the companion
 * converts between constants and those strings, returning null for anything unmatched.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: recommendations,locations
 */
@JsonClass(generateAdapter = false)
enum class PlaylistLivecamType(val value: kotlin.String) {

    @Json(name = "recommendations") recommendations("recommendations"),
    @Json(name = "locations") locations("locations");

    /**
     * Override toString()
     *
     * @return string presentation of model
     */
    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PlaylistLivecamType) "$data" else null

        /**
         * Null gives null; otherwise it matches the constant itself or its string in any casing,
         * e.g. "LOCATIONS" gives locations and "x" gives null.
         */
        fun decode(data: kotlin.Any?): PlaylistLivecamType? = data?.let {
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
