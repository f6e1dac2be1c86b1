/*
 * Describes a widget color either as an Android color resource id or as a raw ARGB integer.
 */
package com.sysato.widget.general.configuration

import androidx.annotation.ColorRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface WidgetColor {
    @Immutable
    data class Res(@ColorRes val id: Int) : WidgetColor

    @Immutable
    data class Argb(val value: Int) : WidgetColor
}
