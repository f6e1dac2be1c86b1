/*
 * Single-constant enum for the pollenteaser playlist type, which Moshi reads and writes as its
 * JSON string; the companion encode and decode helpers return null for anything else.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: pollenteaser
 */
@JsonClass(generateAdapter = false)
enum class PlaylistPollenteaserType(val value: kotlin.String) {

    @Json(name = "pollenteaser") pollenteaser("pollenteaser");

    /**
     * Override toString()
     *
     * @return string presentation of model
     */
    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PlaylistPollenteaserType) "$data" else null

        /**
         * Matches either the constant itself or any casing of "pollenteaser"; null or other input
         * yields null.
         */
        fun decode(data: kotlin.Any?): PlaylistPollenteaserType? = data?.let {
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
