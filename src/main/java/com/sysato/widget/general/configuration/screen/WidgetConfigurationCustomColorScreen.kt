/*
 * Renders the editor for a widget's custom colours: a live preview, a gradient switch, colour rows
 * for each region, an apply-to-all switch and a reset to the blue preset. The public entry
 * collects the view model's configuration state and sends every user action back to it along with
 * the current context. The internal composable draws only from the state it is given and keeps
 * just two pieces of local UI state: the picker dialog's target and visibility, and the
 * apply-to-all flag. Every colour edit copies the current WidgetStyleColors, changes one field and
 * sends the result through persistColors as OnUpdateCustomColors.
 */
package com.sysato.widget.general.configuration.screen

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.TertiaryButton
import com.sysato.widget.R
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.WidgetColor
import com.sysato.widget.general.configuration.WidgetConfigurationUiState
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import com.sysato.widget.general.configuration.WidgetStyle
import com.sysato.widget.general.configuration.WidgetStyleColors

/**
 * Binds the view model to the stateless content; it has no state of its own beyond the collected
 * UI state.
 */
@Composable
fun WidgetConfigurationCustomColorScreen(
    model: WidgetConfigurationViewModel,
    widgetIdentifier: WidgetIdentifier,
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // updates arrive while the screen is in the background.
    val state by model.configUiState.collectAsStateWithLifecycle()

    // The context read at composition is captured by this lambda and passed with every action,
    // since onWidgetUserAction takes it as a second argument.
    WidgetConfigurationCustomColor(state, widgetIdentifier, onUserAction = {
        model.onWidgetUserAction(it, context)
    })
}

@Composable
internal fun WidgetConfigurationCustomColor(
    state: WidgetConfigurationUiState,
    widgetIdentifier: WidgetIdentifier,
    onUserAction: (WidgetUserAction) -> Unit,
) {
    val context = LocalContext.current
    // Has no key and uses remember rather than rememberSaveable, so an open dialog closes after a
    // configuration change. openPicker replaces the whole value before setting visible to true, so
    // the initial target and colour are not read while the dialog is hidden.
    val pickerState = remember {
        mutableStateOf(
            PickerState(
                visible = false,
                target = ColorTarget.TOP,
                titleRes = R.string.prefs_widget_title_color_top,
                initialColor = state.widgetStyle.colors.top
            )
        )
    }
    // Keyed on useGradient, so a new derived state is built each time that flag changes and
    // gradientState.value always equals the current state's flag.
    val gradientState = remember(state.widgetStyle.colors.useGradient) {
        derivedStateOf { state.widgetStyle.colors.useGradient }
    }
    // Starts false whenever this composable enters composition and is never read from the incoming
    // state; only onApplyToAllChange writes it.
    val applyToAllWidgetsState = remember {
        mutableStateOf(false)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        WeatherLivePreviewWidgetCard(
            colors = state.widgetStyle.colors,
        )


        // The switch and the row click both go through setGradientEnabled. A row click sends the
        // negation of the current flag, for example true becomes false.
        WidgetSettingsItem(
            titleRes = R.string.prefs_widget_title_color_two,
            endContent = WidgetSettingsEndContent.SwitchItem(
                enabled = gradientState.value,
                onCheckedChange = { newValue ->
                    setGradientEnabled(
                        state = state,
                        onUserAction = onUserAction,
                        widgetIdentifier = widgetIdentifier,
                        useGradient = newValue
                    )
                }
            ),
            onClick = {
                setGradientEnabled(
                    state = state,
                    onUserAction = onUserAction,
                    widgetIdentifier = widgetIdentifier,
                    useGradient = !gradientState.value
                )
            }
        )

        // Passes the gradient flag separately from colors, so the rows shown depend on
        // gradientState rather than on colors.useGradient directly.
        ColorPickerItems(
            useGradient = gradientState.value,
            colors = state.widgetStyle.colors,
            onColorPick = { target, titleRes, initialColor ->
                openPicker(pickerState, target, titleRes, initialColor)
            }
        )

        Spacer(modifier = Modifier.height(24.dp).fillMaxWidth())

        // Dispatches the action before flipping the local flag, so the switch shows the new value
        // even though nothing in the state reports it back.
        val onApplyToAllChange: (Boolean) -> Unit = {
            onUserAction(WidgetUserAction.OnApplyStyleToAll(context, widgetIdentifier, it))
            applyToAllWidgetsState.value = it
        }
        WidgetSettingsItem(
            iconRes = R.drawable.ic_widget_style,
            titleRes = R.string.widget_settings_customizing_apply_style,
            descriptionRes = R.string.widget_settings_customizing_apply_style_description,
            endContent = WidgetSettingsEndContent.SwitchItem(
                enabled = applyToAllWidgetsState.value,
                onCheckedChange = onApplyToAllChange
            ),
            onClick = { onApplyToAllChange(!applyToAllWidgetsState.value) }
        )

        Spacer(modifier = Modifier.height(24.dp).fillMaxWidth())

        // The dialog exists in composition only while visible is true; hiding it drops its
        // internal picker state.
        if (pickerState.value.visible) {
            val value = pickerState.value.initialColor
            val titleRes = pickerState.value.titleRes
            // onConfirm hides the dialog with copy, which keeps target, so updateColors still
            // reads the target that openPicker set.
            ColorPickerDialog(
                onDismiss = { pickerState.value = pickerState.value.copy(visible = false) },
                onConfirm = { newColor ->
                    pickerState.value = pickerState.value.copy(visible = false)
                    updateColors(
                        state = state,
                        pickerState = pickerState,
                        onUserAction = onUserAction,
                        widgetIdentifier = widgetIdentifier,
                        color = newColor
                    )
                },
                color = value,
                titleRes = titleRes,
            )
        }

        // Disabled when the current colours equal the preset's colours, which is a structural
        // comparison for a data class. A click sends two actions built from the same captured
        // state: first the current colours with the preset's gradient flag, then the full preset
        // colours, so the last action carries every preset field.
        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.prefs_widget_color_reset),
            enabled = state.widgetStyle.colors != WidgetStyle.Preset.PresetBlue.colors,
            onClick = {
                val preset = WidgetStyle.Preset.PresetBlue
                setGradientEnabled(
                    state = state,
                    onUserAction = onUserAction,
                    widgetIdentifier = widgetIdentifier,
                    useGradient = preset.colors.useGradient
                )
                onUserAction(
                    WidgetUserAction.OnUpdateCustomColors(
                        widgetIdentifier = widgetIdentifier,
                        colors = preset.colors
                    )
                )
            }
        )
    }
}

/**
 * Writes a complete new PickerState rather than copying, so no target or colour from an earlier
 * pick survives.
 */
private fun openPicker(
    pickerState: MutableState<PickerState>,
    target: ColorTarget,
    @StringRes titleRes: Int,
    initialColor: WidgetColor,
) {
    pickerState.value = PickerState(
        visible = true,
        target = target,
        titleRes = titleRes,
        initialColor = initialColor
    )
}

/**
 * The single place that wraps colours in OnUpdateCustomColors; updateColors and setGradientEnabled
 * both send their results through it.
 */
private fun persistColors(
    onUserAction: (WidgetUserAction) -> Unit,
    widgetIdentifier: WidgetIdentifier,
    colors: WidgetStyleColors,
) {
    onUserAction(
        WidgetUserAction.OnUpdateCustomColors(
            widgetIdentifier = widgetIdentifier,
            colors = colors
        )
    )
}

/**
 * In gradient mode it shows top and bottom rows. In solid mode it shows one background row that
 * edits the top colour, so the bottom colour stays untouched. The font row is always shown, giving
 * three rows with a gradient and two without.
 */
@Composable
private fun ColorPickerItems(
    useGradient: Boolean,
    colors: WidgetStyleColors,
    onColorPick: (ColorTarget, Int, WidgetColor) -> Unit,
) {
    if (useGradient) {
        WidgetSettingsItem(
            titleRes = R.string.prefs_widget_title_color_top,
            endContent = WidgetSettingsEndContent.ColorItem(
                color = colors.top.toColor(),
            ),
            onClick = {
                onColorPick(
                    ColorTarget.TOP,
                    R.string.prefs_widget_title_color_top,
                    colors.top
                )
            }
        )
        WidgetSettingsItem(
            titleRes = R.string.prefs_widget_title_color_bottom,
            endContent = WidgetSettingsEndContent.ColorItem(
                color = colors.bottom.toColor(),
            ),
            onClick = {
                onColorPick(
                    ColorTarget.BOTTOM,
                    R.string.prefs_widget_title_color_bottom,
                    colors.bottom
                )
            }
        )
    } else {
        WidgetSettingsItem(
            titleRes = R.string.prefs_widget_title_color_background,
            endContent = WidgetSettingsEndContent.ColorItem(
                color = colors.top.toColor(),
            ),
            onClick = {
                onColorPick(
                    ColorTarget.TOP,
                    R.string.prefs_widget_title_color_background,
                    colors.top
                )
            }
        )
    }
    WidgetSettingsItem(
        titleRes = R.string.prefs_widget_title_color_font,
        endContent = WidgetSettingsEndContent.ColorItem(
            color = colors.text.toColor(),
        ),
        onClick = {
            onColorPick(ColorTarget.TEXT, R.string.prefs_widget_title_color_font, colors.text)
        }
    )
}

/**
 * The picker's target chooses which single field is replaced, and the picked int is wrapped as
 * WidgetColor.Argb. For example, target BOTTOM with colour c gives oldColors with bottom = Argb(c)
 * and the same top, text and useGradient.
 */
private fun updateColors(
    state: WidgetConfigurationUiState,
    pickerState: MutableState<PickerState>,
    onUserAction: (WidgetUserAction) -> Unit,
    widgetIdentifier: WidgetIdentifier,
    color: Int,
) {
    // Reads the colours from the state captured when the dialog was composed, not from any newer
    // state.
    val oldColors = state.widgetStyle.colors
    val updated = when (pickerState.value.target) {
        ColorTarget.TOP -> oldColors.copy(top = WidgetColor.Argb(color))
        ColorTarget.BOTTOM -> oldColors.copy(bottom = WidgetColor.Argb(color))
        ColorTarget.TEXT -> oldColors.copy(text = WidgetColor.Argb(color))
    }
    persistColors(onUserAction, widgetIdentifier, updated)
}

/**
 * Only useGradient changes, so top and bottom are kept. Turning the gradient off and on again
 * restores the earlier bottom colour.
 */
private fun setGradientEnabled(
    state: WidgetConfigurationUiState,
    onUserAction: (WidgetUserAction) -> Unit,
    widgetIdentifier: WidgetIdentifier,
    useGradient: Boolean,
) {
    persistColors(
        onUserAction,
        widgetIdentifier,
        state.widgetStyle.colors.copy(useGradient = useGradient)
    )
}

@Composable
private fun ColorPickerDialog(
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
    color: WidgetColor,
    @StringRes titleRes: Int,
) {
    // Converts the starting colour to an ARGB int so it can be compared with the picker's int
    // output.
    val savedColor = color.toColor()
    val savedColorArgb = savedColor.toArgb()
    // rememberSaveable keeps an unsaved pick across configuration changes and, keyed on
    // savedColorArgb, resets it when a different starting colour is passed.
    var pickerColorState = rememberSaveable(savedColorArgb) { mutableIntStateOf(savedColorArgb) }

    // Save stays disabled until the picked int differs from the starting colour, so confirming
    // never sends an unchanged colour.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TertiaryButton(
                text = stringResource(R.string.save),
                enabled = savedColorArgb != pickerColorState.intValue,
                onClick = { onConfirm(pickerColorState.intValue) },
            )
        },
        dismissButton = { TertiaryButton(text = stringResource(R.string.cancel), onClick = onDismiss) },
        title = { Text(stringResource(titleRes)) },
        text = {
            ColorPicker(
                color = color.toColor(),
                onColorChange = { pickerColorState.intValue = it },
            )
        }
    )
}

/**
 * Solid preview that uses the blue preset colours with the gradient off, so it shows the
 * background and font rows; actions are ignored.
 */
@PreviewLightDark
@Composable
private fun WidgetConfigurationCustomSolidPreview() = WetterComPreview {
    WidgetConfigurationCustomColor(
        state = WidgetConfigurationUiState(
            widgetStyle = WidgetStyle.Custom(
                colors = WidgetStyle.Preset.PresetBlue.colors.copy(
                    useGradient = false
                )
            ),
        ),
        widgetIdentifier = previewWidgetIdentifier,
        onUserAction = {},
    )
}

/**
 * Same preview with the gradient on, so it shows the top, bottom and font rows.
 */
@PreviewLightDark
@Composable
private fun WidgetConfigurationCustomGradientPreview() = WetterComPreview {
    WidgetConfigurationCustomColor(
        state = WidgetConfigurationUiState(
            widgetStyle = WidgetStyle.Custom(
                colors = WidgetStyle.Preset.PresetBlue.colors.copy(
                    useGradient = true
                )
            ),
        ),
        widgetIdentifier = previewWidgetIdentifier,
        onUserAction = {},
    )
}
