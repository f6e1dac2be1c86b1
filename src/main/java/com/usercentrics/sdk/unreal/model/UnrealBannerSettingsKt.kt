/*
 * Normalizes optional numbers and hex colors from Unreal settings, mapping unusable input to null;
 * the receiver forms just delegate.
 */
@file:JvmName("UnrealBannerSettingsKt")

package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.ui.extensions.unsafeParseColor

// Non-positive numbers count as "not set"
internal fun <T> optionalValueOrNull(value: T?): T? {
    if (value == null) return null
    // Other types, such as a Double 2.0, are logged and become null.
    return when (value) {
        is Float -> if (value <= 0F) null else value
        is Int -> if (value <= 0) null else value
        else -> {
            println("[USERCENTRICS] error when parsing optional value $value - reason: unknown type")
            null
        }
    }
}

internal fun parseColor(value: String?): Int? {
    if (value.isNullOrBlank()) {
        return null
    }
    // Parse exceptions are logged with a stack trace and yield null instead of propagating.
    return try {
        unsafeParseColor(value)
    } catch (exp: Exception) {
        println("[USERCENTRICS] error when parsing color with HEX<$value>")
        exp.printStackTrace()
        null
    }
}

/**
 * The JVM name avoids a signature clash with the top-level function.
 */
@JvmName("receiverOptionalValueOrNull")
internal fun <T> T?.optionalValueOrNull(): T? = optionalValueOrNull(this)

@JvmName("receiverParseColor")
internal fun String?.parseColor(): Int? = parseColor(this)
