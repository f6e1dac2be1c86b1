/*
 * Builds the widget colour configuration screen and a live sample of the widget card that follows
 * the chosen style. WidgetConfigurationColorScreen collects the view model's UI state and
 * navigation effects and wraps WidgetConfigurationColor in the shared top bar. Every user choice
 * becomes a WidgetUserAction sent to the view model's onWidgetUserAction together with the current
 * context. Back presses from the system and from the top bar travel the same path. The activity is
 * finished only when a NavigateBack effect arrives. onScreenOpened and onScreenClosed are called
 * as a pair when the screen enters and leaves composition.
 */
package com.sysato.widget.general.configuration.newScreen

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.WidgetStyle
import com.sysato.shared.ui.ImageTextRadioButton
import com.sysato.shared.ui.topbar.action.TopBarCommonUserAction
import com.sysato.shared.ui.topbar.model.TopBarCommonUiState
import com.sysato.widget.R
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.WidgetConfigurationUiState
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import com.sysato.widget.general.screen.WidgetSettingsItem

private const val CARD_ASPECT = 2.0F

/**
 * Gradient stops for PreviewWidgetBackground, in order from the start offset to the end offset.
 */
private val Black = Color(0xFF050B2D)
private val Purple = Color(0xFF864160)
private val Coral = Color(0xFFC57760)

// Background of the preview widget card
private val PreviewWidgetBackground =
    Brush.linearGradient(
        colors = listOf(Black, Purple, Coral),
        start = Offset.Zero,
        end = Offset(150f, 600f),
    )

/**
 * Hosts the colour screen for one widget and closes the activity when the view model asks to
 * navigate back.
 */
@Composable
fun WidgetConfigurationColorScreen(viewModel: WidgetConfigurationViewModel, widgetIdentifier: WidgetIdentifier) {
    val activity = LocalActivity.current
    val context = LocalContext.current
    val uiState by viewModel.configUiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once each time the screen enters composition. collect suspends
    // for as long as the screen stays, so onScreenOpened must come before it or it would never
    // run. The effect is cancelled on leaving composition.
    LaunchedEffect(Unit) {
        viewModel.onScreenOpened()
        viewModel.effects.collect { navigation ->
            if (navigation is WidgetConfigurationViewModel.TopBarNavigation.NavigateBack) {
                // LocalActivity can be null when the screen is not hosted in an activity, and then
                // the back effect does nothing.
                activity?.finish()
            }
        }
    }

    // Pairs with onScreenOpened above and runs when the screen leaves composition.
    DisposableEffect(Unit) { onDispose { viewModel.onScreenClosed() } }

    // Sends system back through the same TopBarUserAction as the top bar arrow. The view model
    // decides, and the activity closes only if it then emits NavigateBack to the collector above.
    BackHandler {
        viewModel.onWidgetUserAction(WidgetUserAction.TopBarUserAction(TopBarCommonUserAction.NavigateBack), context)
    }

    val topBarState = TopBarCommonUiState(
        screenTitle = stringResource(R.string.widget_configuration_title),
        isNavigationVisible = true,
    )

    WidgetTopBarScreen(
        state = topBarState,
        onAction = { viewModel.onWidgetUserAction(it, context) },
    ) {
        WidgetConfigurationColor(
            state = uiState,
            identifier = widgetIdentifier,
            onAction = { viewModel.onWidgetUserAction(it, context) },
        )
    }
}

/**
 * Lets the user pick a preset style, previews it at once and sends each choice as an action.
 */
@Composable
internal fun WidgetConfigurationColor(state: WidgetConfigurationUiState, identifier: WidgetIdentifier, onAction: (WidgetUserAction) -> Unit) {
    // Seeded from state.widgetStyle only the first time, and kept across recreation. After that it
    // follows the user's taps, and a later change in state.widgetStyle does not reset it.
    var selectedStyle by rememberSaveable { mutableStateOf(state.widgetStyle) }
    // Held only while in composition and starts false on each entry, so the switch does not
    // reflect any stored apply-to-all value.
    val applyToAll = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Column {
        WeatherLivePreviewWidgetCard(style = selectedStyle)
        // One radio row per WidgetStyle entry, in enum order. The row is checked when its style
        // equals selectedStyle.
        for (style in WidgetStyle.entries) {
            // Only these presets can be selected here
            val isSelectable = style in listOf(WidgetStyle.PresetBlue, WidgetStyle.PresetDarkGradient)
            ImageTextRadioButton(
                null,
                titleText = stringResource(style.titleRes),
                descriptionText = style.subtitleRes?.let { stringResource(it) },
                enabled = isSelectable,
                checked = selectedStyle == style,
                onCheckedChange = {
                    if (isSelectable) {
                        selectedStyle = style
                        // The local selection changes before the action is sent, so the preview
                        // card crossfades without waiting for the view model.
                        onAction(WidgetUserAction.OnApplyStyleToCurrent(context, identifier, style))
                    }
                },
            )
        }
        WidgetSettingsItem(
            titleRes = R.string.widget_settings_customizing_custom,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(24.dp).fillMaxWidth())
        // Shared by the switch and the row tap. The action is sent first, then the local flag. For
        // example, tapping the row while the flag is false sends OnApplyStyleToAll with true and
        // sets the flag to true.
        val onApplyToAllChange: (Boolean) -> Unit = {
            onAction(WidgetUserAction.OnApplyStyleToAll(context, identifier, it))
            applyToAll.value = it
        }
        WidgetSettingsItem(
            icon = R.drawable.ic_widget_style,
            titleRes = R.string.widget_settings_customizing_apply_style,
            descriptionRes = R.string.widget_settings_customizing_apply_style_description,
            checked = applyToAll,
            onCheckedChange = onApplyToAllChange,
            onClick = { onApplyToAllChange(!applyToAll.value) },
        )
    }
}

/**
 * Mock of the app widget card: header (previous / location / next),
 * center (weather icon + temperature) and footer (refresh + wetter.com logo + settings).
 */
@Composable
internal fun WeatherLivePreviewWidgetCard(style: WidgetStyle, modifier: Modifier = Modifier) {
    // Only the content fades between styles, because the gradient background sits on the Crossfade
    // itself and stays the same for every style. The "it" parameter is the style being drawn in
    // each fading frame.
    Crossfade(
        targetState = style,
        modifier = modifier.background(PreviewWidgetBackground),
        label = "widgetThemeCrossfade",
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
        ) {
            // The dark gradient preset is drawn without the header row, so its card shows only the
            // centre and footer.
            if (it != WidgetStyle.PresetDarkGradient) {
                WeatherLivePreviewWidgetHeader()
            }
            WeatherLivePreviewWidgetCenter()
            WeatherLivePreviewWidgetFooter()
        }
    }
}

/**
 * Returns a vertical gradient from the style's top colour to its bottom colour across 300 pixels
 * for the dark gradient preset. Every other style gets a solid fill of PresetBlue's top colour.
 */
@Composable
internal fun WidgetBackgroundFor(style: WidgetStyle): Brush = when (style) {
    WidgetStyle.PresetDarkGradient ->
        Brush.linearGradient(
            colors = listOf(colorResource(style.colors.top), colorResource(style.colors.bottom)),
            start = Offset(0f, 0f),
            end = Offset(0f, 300f),
        )
    else -> SolidColor(colorResource(WidgetStyle.PresetBlue.colors.top))
}

/**
 * Sample header with fixed arrows and location text. The middle row takes all the width the two 18
 * dp arrow boxes leave, so a long name is cut with an ellipsis on one line.
 */
@Composable
internal fun WeatherLivePreviewWidgetHeader() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBox(painterResource(R.drawable.exo_ic_chevron_left), iconScaleFraction = 1.0f)
        Row(
            modifier = Modifier.weight(1.0f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_automatic_location_marker),
                contentDescription = null,
                modifier = Modifier.size(8.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "Berlin",
                color = LocalContentColor.current,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        IconBox(painterResource(R.drawable.exo_ic_chevron_right), iconScaleFraction = 1.0f)
    }
}

/**
 * Fixed sample weather icon and temperature, centred as one group.
 */
@Composable
internal fun WeatherLivePreviewWidgetCenter() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.ic_weather_day_2), contentDescription = null, modifier = Modifier.size(36.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = "5°", color = LocalContentColor.current, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * The two equal-weight spacers split the leftover width evenly, which keeps the 76 dp logo centred
 * between the 18 dp refresh and settings boxes.
 */
@Composable
internal fun WeatherLivePreviewWidgetFooter() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBox(painterResource(R.drawable.ic_refresh_widget), iconScaleFraction = 0.8f)
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_wetter_com),
            contentDescription = null,
            modifier = Modifier
                .width(76.dp)
                .height(14.dp),
        )
        Spacer(modifier = Modifier.weight(1f))
        IconBox(painterResource(R.drawable.ic_widget_settings_new), iconScaleFraction = 1.0f)
    }
}

/**
 * Every icon gets an 18 dp slot so rows line up. The icon fills the given fraction of it, for
 * example 0.8 gives 14.4 dp, centred.
 */
@Composable
private fun IconBox(painter: Painter, iconScaleFraction: Float, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(18.dp), contentAlignment = Alignment.Center) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(iconScaleFraction),
        )
    }
}

/**
 * Lists every style with no else branch, so the when expression must be extended whenever a
 * WidgetStyle entry is added.
 */
@Composable
internal fun colorSchemeFor(style: WidgetStyle): ColorScheme = when (style) {
    WidgetStyle.PresetDarkGradient -> darkColorScheme()
    WidgetStyle.PresetBlue, WidgetStyle.PresetWeather, WidgetStyle.PresetMaterialYou -> lightColorScheme()
}

@PreviewLightDark
@Composable
private fun WidgetConfigurationPreview() {
    // Stacks one card per style in both light and dark preview modes.
    WetterComPreview {
        Column {
            for (style in WidgetStyle.entries) {
                WeatherLivePreviewWidgetCard(style = style)
            }
        }
    }
}

@Preview
@Composable
private fun WeatherLivePreviewWidgetCardDarkPreview() = WetterComPreview {
    WeatherLivePreviewWidgetCard(style = WidgetStyle.PresetDarkGradient)
}

@Preview
@Composable
private fun WeatherLivePreviewWidgetCardBluePreview() = WetterComPreview {
    WeatherLivePreviewWidgetCard(style = WidgetStyle.PresetBlue)
}
