/*
 * Groups top, bottom and text colors with a gradient flag; every default is a color resource.
 */
package com.sysato.widget.general.configuration

import com.sysato.shared.R

data class WidgetStyleColors(
    val top: WidgetColor = Default,
    val bottom: WidgetColor = Default,
    val text: WidgetColor = WidgetColor.Res(R.color.widget_color_text),
    val useGradient: Boolean = false
)
