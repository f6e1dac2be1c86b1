/*
 * Maps pollen severity levels 0 through 3 to a fill color and a matching tint color; any other
 * value falls back to light gray or white.
 */
package com.sysato.androidclient.content.pollen.newscreen.util

import androidx.compose.ui.graphics.Color

fun getSeverityColor(severity: Int): Color = when (severity) {
    0 -> Color(0xFFA6E99C)
    1 -> Color(0xFFFAD000)
    2 -> Color(0xFFFBA566)
    3 -> Color(0xFFED6E72)
    else -> Color.LightGray
}

fun getSeverityTintColor(severity: Int): Color = when (severity) {
    0 -> Color(0xFF2D6B24)
    1 -> Color(0xFF645A2B)
    2 -> Color(0xFF623818)
    3 -> Color(0xFF451718)
    else -> Color.White
}
