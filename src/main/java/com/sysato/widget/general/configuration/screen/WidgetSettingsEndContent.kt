/*
 * Models what a widget settings item shows at its end: nothing, a switch whose state and change
 * handler may both be null, or a color.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.ui.graphics.Color

sealed interface WidgetSettingsEndContent {
    data object None : WidgetSettingsEndContent
    data class SwitchItem(
        val enabled: Boolean?,
        val onCheckedChange: ((Boolean) -> Unit)?
    ) : WidgetSettingsEndContent
    data class ColorItem(val color: Color) : WidgetSettingsEndContent
}
