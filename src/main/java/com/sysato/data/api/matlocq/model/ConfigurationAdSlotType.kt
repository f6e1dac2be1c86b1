/*
 * Lists the ad slot kinds, each tied to its JSON string through @Json and value. toString returns
 * value, so the string interpolation in encode and decode uses that wire form.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ConfigurationAdSlotType(val value: String) {

    @Json(name = "interstitial")
    interstitial("interstitial"),

    @Json(name = "rectangle_1")
    rectangle_1("rectangle_1"),

    @Json(name = "rectangle_2")
    rectangle_2("rectangle_2"),

    @Json(name = "rectangle_3")
    rectangle_3("rectangle_3"),

    @Json(name = "banner_1")
    banner_1("banner_1");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is ConfigurationAdSlotType) "$data" else null
        }

        fun decode(data: Any?): ConfigurationAdSlotType? {
            // Null input returns null at once; otherwise the lowercased text lets "Banner_1" match
            // banner_1, and an unknown string yields null.
            val cleanValue = "${data ?: return null}".lowercase()
            for (enumValue in values()) {
                if (data == enumValue) return enumValue
                val enumName = "$enumValue".lowercase()
                if (cleanValue == enumName) return enumValue
            }
            return null
        }
    }
}
