/*
 * Shared deeplink log tag and separators, plus an entry-to-path helper.
 */
package com.sysato.navigation.deeplink

internal const val TAG_DEEPLINK = "DEEPLINK"
internal const val PATH_SEPARATOR = "/"
internal const val PARAMETER_SEPARATOR = ","

/**
 * Entry ("settings", "push") gives "settings/push"; a null value becomes the text "null".
 */
fun Map.Entry<String, String?>.buildSubScreenPath() = "$key$PATH_SEPARATOR$value"
