/*
 * Pairs a vector icon with its tint and a click action, defaulting to no-op.
 */
package com.sysato.widget.general.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ToolbarIcon(val imageVector: ImageVector, val color: Color, val onClick: () -> Unit = {})
