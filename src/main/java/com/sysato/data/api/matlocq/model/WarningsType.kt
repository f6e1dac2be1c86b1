/*
 * Two warning area types, each tied to its wire string; Moshi maps them by Json name, while encode
 * and decode convert untyped values.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 
 * Values: district,community
 */

@JsonClass(generateAdapter = false)
enum class WarningsType(val value: String) {
    @Json(name = "district") district("district"),@Json(name = "community") community("community");
    
    override fun toString(): String {
        return value
    }

    companion object {

        fun encode(data: Any?): kotlin.String? = (data as? WarningsType)?.toString()

        // Matches the entry itself or its value, ignoring case
        fun decode(data: Any?): WarningsType? {
            data ?: return null
            // Case-insensitive match: "District" and "DISTRICT" both yield district; input with no
            // match, or null, yields null.
            val normalizedData = data.toString().lowercase()
            return values().firstOrNull{
                it -> data == it || normalizedData == it.toString().lowercase()
            }
        }
    }

}
