/*
 * Lists the four category types with their JSON strings and converts between these constants and
 * loose input values.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: videos,news,blogs,all
 */

@JsonClass(generateAdapter = false)
enum class CategoryTypesType(val value: String) {
	@Json(name = "videos") videos("videos"),
	@Json(name = "news") news("news"),
	@Json(name = "blogs") blogs("blogs"),
	@Json(name = "all") all("all");

	/**
	 * Makes "$data" in encode and decode yield the JSON string.
	 */
	override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? {
            return if (data is CategoryTypesType) "$data" else null
        }

        fun decode(data: Any?): CategoryTypesType? {
            data?.let {
                val normalizedData = "$it".lowercase()
                values().forEach {
                    if (data == it) {
                        return it
                    }
                    // Case-insensitive text match, so the string "NEWS" decodes to news.
                    if (normalizedData == "$it".lowercase()) {
                        return it
                    }
                }
            }
            // Null input or no match gives null.
            return null
        }
    }
}
