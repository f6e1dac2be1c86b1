/*
 * Pairs a string resource id with text color and font size, defaulting to 16.
 */
package com.sysato.widget.general.settings

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class ToolbarText(@StringRes val textResId: Int, val color: Color, val fontSize: Float = 16f)
