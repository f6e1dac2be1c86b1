/*
 * Opaque ARGB colours from which the theme's light and dark palettes are built.
 */
package com.sysato.androidclient.ui.theme

import androidx.compose.ui.graphics.Color

val OrangeLight = Color(0xFFFBBA21)
val BlueDarkest = Color(0xFF114D87)
val BlueDarkestNight = Color(0xFF0F4579)
val White = Color(0xFFFFFFFF)
