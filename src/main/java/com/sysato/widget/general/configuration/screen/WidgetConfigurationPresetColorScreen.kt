/*
 * Renders the widget style configuration screen: a live preview card, a radio list of preset and
 * custom styles, and a switch to apply the style to all widgets. The stateful entry point collects
 * the view model's UI state and tells the model when the screen opens and when it leaves
 * composition. It forwards every user action together with the current context. The stateless
 * composable keeps the locally selected style and the apply-to-all flag in remembered state.
 * Preview colors are derived from the selected style and any stored custom colors, and the custom
 * row in the list is built from those same colors.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.ui.ImageTextRadioButton
import com.sysato.widget.R
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.WidgetColor
import com.sysato.widget.general.configuration.WidgetConfigurationUiState
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import com.sysato.widget.general.configuration.WidgetStyle
import com.sysato.widget.general.configuration.WidgetStyleColors

@Composable
internal fun WidgetConfigurationPresetColorScreen(
    model: WidgetConfigurationViewModel,
    identifier: WidgetIdentifier,
) {
    val uiState by model.configUiState.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition, so the opened callback fires once per display.
    LaunchedEffect(Unit) {
        model.onConfigurationPresetColorScreenOpened()
    }
    DisposableEffect(Unit) {
        // Runs when the screen leaves composition, so every opened call made above is paired with
        // a closed call.
        onDispose {
            model.onConfigurationPresetColorScreenClosed()
        }
    }

    val context = LocalContext.current
    // The context is read during composition and sent with every action, because the view model
    // call needs one.
    WidgetConfigurationPresetColor(
        state = uiState,
        identifier = identifier,
        onUserAction = { action ->
            model.onWidgetUserAction(action, context)
        },
    )
}

@Suppress("LongMethod")
@Composable
internal fun WidgetConfigurationPresetColor(
    state: WidgetConfigurationUiState,
    identifier: WidgetIdentifier,
    onUserAction: (WidgetUserAction) -> Unit,
) {
    val context = LocalContext.current
    // The remember key is state.widgetStyle, so a new style from the model resets the local
    // selection; a local click only holds until that happens.
    val selectedStyle = rememberSelectedWidgetStyle(state.widgetStyle)
    // Starts as false each time this composable enters composition and is never read from state;
    // only the switch below changes it.
    val applyToAll = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val previewColors = rememberPreviewColors(selectedStyle.value, state.storedCustomColors)
        WeatherLivePreviewWidgetCard(colors = previewColors)

        // Rebuilt whenever the preview colors change, so the custom row always carries the colors
        // currently shown in the preview.
        val styles = rememberStylesToShow(previewColors)

        styles.forEach { style ->
            WidgetStyles(
                style = style,
                selectedStyle = selectedStyle.value,
                onStyleSelected = { selectedStyle.value = it },
                identifier = identifier,
                onUserAction = onUserAction,
            )
        }

        Spacer(modifier = Modifier.height(24.dp).fillMaxWidth())

        ApplyStyleToAllItem(
            state = applyToAll,
            identifier = identifier,
            onUserAction = onUserAction,
        )
    }
}

@Composable
private fun rememberSelectedWidgetStyle(widgetStyle: WidgetStyle) =
    remember(widgetStyle) {
        // The explicit type argument lets the state later hold any WidgetStyle subtype, not just
        // the type of the initial value.
        mutableStateOf<WidgetStyle>(widgetStyle)
    }

@Composable
private fun rememberPreviewColors(
    widgetStyle: WidgetStyle,
    storedCustomColors: WidgetStyleColors?,
) = remember(widgetStyle, storedCustomColors) {
    // For a custom style, stored colors win over the style's own. When gradient is off, bottom is
    // forced to top, so with useGradient false and top A, bottom B the preview gets A and A.
    if (widgetStyle is WidgetStyle.Custom) {
        val customColors = storedCustomColors ?: widgetStyle.colors
        customColors.copy(
            bottom = if (customColors.useGradient) customColors.bottom else customColors.top,
        )
    } else {
        widgetStyle.colors
    }
}

@Composable
private fun rememberStylesToShow(previewColors: WidgetStyleColors) =
    remember(previewColors) {
        // Lists two presets plus a custom entry; the filter drops any entry that
        // isHiddenInPresetList flags.
        listOf(
            WidgetStyle.Preset.PresetBlue,
            WidgetStyle.Preset.PresetDarkGradient,
            WidgetStyle.Custom(previewColors),
        ).filterNot { it.isHiddenInPresetList() }
    }

private fun WidgetStyle.isHiddenInPresetList(): Boolean =
    this is WidgetStyle.Preset.PresetMaterialYou
        || this is WidgetStyle.Preset.PresetWeather

@Composable
private fun WidgetStyles(
    style: WidgetStyle,
    selectedStyle: WidgetStyle,
    identifier: WidgetIdentifier,
    onStyleSelected: (WidgetStyle) -> Unit,
    onUserAction: (WidgetUserAction) -> Unit,
) {
    val context = LocalContext.current
    // A style that is not selectable is drawn disabled, and its click does nothing.
    val selectableStyle = style.isSelectableStyle()
    val checked = style.isChecked(selectedStyle)

    ImageTextRadioButton(
        null,
        title = stringResource(style.titleRes),
        subtitle = style.subtitleRes?.let { stringResource(it) },
        enabled = selectableStyle,
        selected = checked,
        onClick = {
            when (style) {
                is WidgetStyle.Custom ->
                    onUserAction(WidgetUserAction.OnCustomConfigurationClick(identifier))

                else -> if (selectableStyle) {
                    // The local selection is updated before the action is sent, so the radio
                    // button changes at once without waiting for new state.
                    onStyleSelected(style)
                    onUserAction(WidgetUserAction.OnApplyStyleToCurrent(context, identifier, style))
                }
            }
        },
    )
}

/**
 * Only these three kinds can be chosen; any other preset is shown as disabled.
 */
private fun WidgetStyle.isSelectableStyle() =
    this is WidgetStyle.Preset.PresetBlue ||
        this is WidgetStyle.Preset.PresetDarkGradient ||
        this is WidgetStyle.Custom

/**
 * Custom styles match by type alone, so the custom row shows as checked whatever its colors are.
 * Presets are compared by equality.
 */
private fun WidgetStyle.isChecked(selectedStyle: WidgetStyle) = when (this) {
    is WidgetStyle.Custom -> selectedStyle is WidgetStyle.Custom
    else -> this == selectedStyle
}

@Composable
private fun ApplyStyleToAllItem(
    state: MutableState<Boolean>,
    identifier: WidgetIdentifier,
    onUserAction: (WidgetUserAction) -> Unit,
) {
    val context = LocalContext.current
    // Shared by the switch and the row click: the action is sent first, then the local flag is
    // updated.
    val onCheckedChange: (Boolean) -> Unit = { isChecked ->
        onUserAction(WidgetUserAction.OnApplyStyleToAll(context, identifier, isChecked))
        state.value = isChecked
    }

    // Tapping the row flips the current flag by passing its negation to the same handler the
    // switch uses.
    WidgetSettingsItem(
        iconRes = R.drawable.ic_widget_style,
        titleRes = R.string.widget_settings_customizing_apply_style,
        descriptionRes = R.string.widget_settings_customizing_apply_style_description,
        endContent = WidgetSettingsEndContent.SwitchItem(
            enabled = state.value,
            onCheckedChange = onCheckedChange,
        ),
        onClick = { onCheckedChange(!state.value) },
    )
}

/**
 * Shows the screen with a default UI state, in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun WidgetConfigurationPresetPreview() {
    WetterComPreview {
        WidgetConfigurationPresetColor(
            identifier = previewWidgetIdentifier,
            state = WidgetConfigurationUiState(),
            onUserAction = {},
        )
    }
}

/**
 * Shows the screen with a custom style selected, so the custom row is checked and the preview is
 * built from its top and bottom colors.
 */
@Preview()
@Composable
private fun WidgetConfigurationCustomPreview() {
    WetterComPreview {
        WidgetConfigurationPresetColor(
            identifier = previewWidgetIdentifier,
            state = WidgetConfigurationUiState(
                widgetStyle = WidgetStyle.Custom(
                    WidgetStyleColors(
                        top = WidgetColor.Argb(0xFFF44336.toInt()),
                        bottom = WidgetColor.Argb(0xFF2196F3.toInt()),
                    ),
                ),
            ),
            onUserAction = {},
        )
    }
}
