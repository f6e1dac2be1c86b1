/*
 * Names the two screen orientations; fromString matches names case-insensitively and returns null
 * for any other text.
 */
package com.talsano.surveys.core.models

enum class ScreenOrientation {
    PORTRAIT,
    LANDSCAPE;

    companion object {
        fun fromString(value: String): ScreenOrientation? {
            return when (value.lowercase()) {
                "portrait" -> PORTRAIT
                "landscape" -> LANDSCAPE
                else -> null
            }
        }
    }
}
