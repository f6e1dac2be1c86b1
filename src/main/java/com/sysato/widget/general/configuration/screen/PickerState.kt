/*
 * Holds color picker state: whether it shows, which color it edits, its title resource and the
 * color it starts from; by default it is hidden and edits the top color.
 */
package com.sysato.widget.general.configuration.screen

import androidx.annotation.StringRes

import com.sysato.widget.R
import com.sysato.widget.general.configuration.WidgetColor

data class PickerState(
    val visible: Boolean = false,
    val target: ColorTarget = ColorTarget.TOP,
    @param:StringRes val titleRes: Int = R.string.prefs_widget_title_color_top,
    val initialColor: WidgetColor,
)
