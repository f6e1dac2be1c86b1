/*
 * Older color names; neutral10 and neutral100 alias the ends of the neutral scale.
 */
package com.sysato.shared.theme

import androidx.compose.ui.graphics.Color

val blue_default = Color(0xFF5995E2)
val blue_secondary = Color(0x8000489A)
val black_dark = Color(0xFF303030)
val white = Color(0xFFFFFFFF)
val neutral10 = Neutral10
val neutral100 = Neutral100
