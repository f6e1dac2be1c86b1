package com.sysato.widget.general.configuration.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.sysato.widget.general.settings.ColorPickerView

/**
 * The colour field of the widget settings, hosted in Compose. It starts at [color] and reports
 * every colour the user picks as an ARGB int.
 */
@Composable
fun ColorPicker(
    color: Color,
    onColorChange: (Int) -> Unit,
) {
    AndroidView(
        factory = { context -> ColorPickerView(context).apply { setColor(color.toArgb(), false) } },
        modifier = Modifier.fillMaxWidth(),
        update = { view -> view.setOnColorChangedListener { onColorChange(it) } },
    )
}
