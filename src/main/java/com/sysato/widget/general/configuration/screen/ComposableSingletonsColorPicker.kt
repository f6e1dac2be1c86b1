package com.sysato.widget.general.configuration.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.sysato.widget.R

/**
 * Composable lambdas shared by the previews in ColorPicker.kt.
 */
internal object ComposableSingletonsColorPicker {
    /**
     * Shows the picker with a fixed red resource color and ignores every change.
     */
    internal val redColorPickerPreview: @Composable () -> Unit = { ColorPicker(color = colorResource(id = R.color.red), onColorChanged = {})
    }
}
