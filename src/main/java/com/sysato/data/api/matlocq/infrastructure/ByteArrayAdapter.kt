/*
 * Moshi adapter that writes byte arrays as UTF-8 text and reads strings back into bytes.
 */
package com.sysato.data.api.matlocq.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlin.text.Charsets

/**
 * Serializes [ByteArray] to/from JSON strings using UTF-8 encoding.
 */
class ByteArrayAdapter {
    @ToJson
    fun toJson(data: ByteArray): String {
        return String(data, Charsets.UTF_8)
    }

    @FromJson
    fun fromJson(data: String): ByteArray {
        // Kotlin's toByteArray defaults to UTF-8, matching toJson.
        return data.toByteArray()
    }
}
