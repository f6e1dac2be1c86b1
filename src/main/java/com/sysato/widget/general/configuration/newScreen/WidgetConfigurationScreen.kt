/*
 * Builds the Compose screen that configures one home-screen widget, both when it is first created
 * and when it is reopened from settings. The public composable connects to the view model: it
 * collects the UI state, finishes the activity when the view model emits Close, and sends the
 * system back press and every user action to onWidgetUserAction together with the current context.
 * The private stateless overload draws the layout from that state and reports each tap as a
 * WidgetUserAction. The opening mode decides whether the bottom bar shows a create button or the
 * body shows refresh items. The clock and alarm switches also keep a local copy of their checked
 * value, seeded at first composition.
 */
package com.sysato.widget.general.configuration.newScreen

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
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
import com.sysato.data.database.common.WidgetType
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.ui.topbar.action.TopBarCommonUserAction
import com.sysato.shared.util.toDateTimeString
import com.sysato.widget.R
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.WidgetConfigurationUiState
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import com.sysato.widget.general.screen.WidgetSettingsClockItem
import com.sysato.widget.general.screen.WidgetSettingsGroupHeaderTitleItem
import com.sysato.widget.general.screen.WidgetSettingsItem
import com.sysato.widget.general.screen.WidgetSettingsLocations
import com.sysato.widget.general.screen.WidgetSettingsRefreshItem
import com.sysato.widget.update.history.WidgetUpdateInfo
import org.threeten.bp.format.FormatStyle

/**
 * Used by all three previews, so they render with a fixed identifier and need no real widget.
 */
val previewWidgetIdentifier = WidgetIdentifier.from(
    id = 1, source = "widget_1", widgetType = WidgetType.RESIZABLE
)

/**
 * Stateful entry point. It owns the view-model wiring and passes only plain state and a single
 * callback down, so the layout below can be previewed without a view model.
 */
@Composable
fun WidgetConfigurationScreen(
    viewModel: WidgetConfigurationViewModel,
    widgetIdentifier: WidgetIdentifier,
    info: WidgetUpdateInfo?,
    isOpenedFromSettings: Boolean
) {
    // With the default lifecycle-aware collection, new states arrive only while the lifecycle is
    // at least started. Reading .value below makes this function recompose on each new state.
    val uiState = viewModel.configUiState.collectAsStateWithLifecycle()
    // LocalActivity can be null, for example in a host without an activity, which is why finish is
    // called with a safe call.
    val activity = LocalActivity.current
    val context = LocalContext.current
    // Called directly in the composable body rather than inside an effect, so it runs on every
    // recomposition of this function and not just once. Any return value is discarded here.
    viewModel.hasGrantedBackgroundLocationPermission()
    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. Only Close is handled; every other effect is ignored on purpose by
    // the empty branch.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { navigation ->
            when (navigation) {
                is WidgetConfigurationViewModel.TopBarNavigation.Close -> activity?.finish()
                else -> {}
            }
        }
    }
    // Makes the system back press send the same action as the top-bar add-location-or-close
    // button. The activity only finishes if the view model then emits Close to the collector
    // above.
    BackHandler {
        viewModel.onWidgetUserAction(
            WidgetUserAction.TopBarUserAction(TopBarCommonUserAction.AddLocationOrCloseClicked),
            context
        )
    }
    // Each action from the stateless layout is sent on with the context captured here, so the
    // layout never touches the context or the view model itself.
    WidgetConfigurationScreen(
        state = uiState.value,
        info = info,
        widgetIdentifier = widgetIdentifier,
        isOpenedFromSettings = isOpenedFromSettings
    ) { action -> viewModel.onWidgetUserAction(action, context) }
}

/**
 * isOpenedFromSettings defaults to false, which the first two previews rely on to show the
 * creation layout.
 */
@Composable
private fun WidgetConfigurationScreen(
    state: WidgetConfigurationUiState,
    info: WidgetUpdateInfo?,
    widgetIdentifier: WidgetIdentifier,
    isOpenedFromSettings: Boolean = false,
    onUserAction: (WidgetUserAction) -> Unit
) {
    // Only the bottom padding from the scaffold is applied. The top-bar slot is not set here.
    Scaffold(
        bottomBar = {
            if (!isOpenedFromSettings) {
                // Shown only while creating a widget. It sends just the numeric widgetId, not the
                // whole identifier.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.widget_new_configuration_button_create_label),
                    onClick = {
                        onUserAction(
                            WidgetUserAction.OnCreateWidgetClick(
                                widgetId = widgetIdentifier.widgetId
                            )
                        )
                    }
                )
            }
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        bottom = innerPadding.calculateBottomPadding()
                    )
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fixed order from top to bottom: customizing, then locations, then refresh items
                // when they apply. The column scrolls, so a long location list can push the lower
                // sections off screen.
                CustomizingConfigurationItems(widgetIdentifier, state, onUserAction)
                // Whether the current location is hardcoded is read from the state and passed as a
                // plain flag, so the location list does not need the whole state.
                LocationConfigurationItems(
                    state.locations,
                    state.selectedLocation,
                    widgetIdentifier,
                    state.isCurrentLocationHardcoded(),
                    onUserAction
                )
                // This is the inverse of the bottom-bar condition, so exactly one of the create
                // button and the refresh section is ever shown.
                if (isOpenedFromSettings) {
                    WidgetSettingsRefreshingItems(state, info, onUserAction)
                }
            }
        }
    )
}

/**
 * Draws the group header and then passes every argument unchanged to the shared location list.
 * Location actions come back through the same callback.
 */
@Composable
private fun LocationConfigurationItems(
    list: List<Favorite>,
    favorite: Favorite,
    identifier: WidgetIdentifier,
    isCurrentLocationHardcoded: Boolean,
    function: (WidgetUserAction) -> Unit
) {
    WidgetSettingsGroupHeaderTitleItem(titleRes = R.string.prefs_widget_location_title)
    WidgetSettingsLocations(
        list,
        favorite,
        identifier,
        isCurrentLocationHardcoded,
        function
    )
}

/**
 * Builds the style, show-clock and alarm-link rows with dividers between them. Each toggle sends
 * its action with the widget identifier and the new checked value.
 */
@Composable
private fun CustomizingConfigurationItems(
    identifier: WidgetIdentifier,
    state: WidgetConfigurationUiState,
    function: (WidgetUserAction) -> Unit
) {
    // Starts from the value the ui state holds at first composition.
    val showClock = remember { mutableStateOf(state.showClock == true) }
    // remember has no key, so if the view model later changes the link-to-clock value in the
    // state, this local value is not reset. Only the switch callbacks below change it.
    val linkToClock = remember { mutableStateOf(state.isLinkToClock()) }
    WidgetSettingsGroupHeaderTitleItem(titleRes = R.string.prefs_widget_customizing_title)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sends the whole identifier rather than just the widgetId.
        WidgetSettingsItem(
            iconRes = R.drawable.ic_widget_settings_change_style,
            text = R.string.widget_settings_customizing_change_style,
            onClick = { function(WidgetUserAction.OnChangeStyleClick(identifier)) }
        )
        // Inset 20dp from the start and drawn at 12% opacity of onSurfaceVariant. The same style
        // is repeated between every row in this file.
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.12f)
        )
        // In onCheckedChange the action is sent first and the local state is updated afterwards,
        // so the switch shows the new value even though the state passed in never changes.
        WidgetSettingsClockItem(
            text = R.string.widget_settings_customizing_show_clock,
            subText = R.string.widget_settings_customizing_show_clock_desc,
            checkedState = showClock,
            onCheckedChange = { switchState ->
                function(WidgetUserAction.OnShowClockClick(identifier, switchState))
                showClock.value = switchState
            },
            onClick = { showClock.value = !showClock.value }
        )
        // Separates the clock row from the alarm row, using the same inset and opacity as the
        // other dividers.
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.12f)
        )
        // The checked state and the change callback are passed by position, in between named
        // arguments, so they must stay in the same parameter slots of WidgetSettingsItem.
        WidgetSettingsItem(
            iconRes = R.drawable.ic_widget_alarm,
            text = R.string.widget_settings_customizing_alarm,
            subText = R.string.widget_settings_customizing_alarm_desc,
            linkToClock,
            { switchState ->
                function(WidgetUserAction.OnLinkToClockClick(identifier, switchState))
                // Same order as the clock switch: the action is sent first, then the switch is
                // moved to the new value.
                linkToClock.value = switchState
            },
            onClick = { linkToClock.value = !linkToClock.value },
        )
    }
}

/**
 * Shown only when the screen is opened from settings. Both rows need a non-null info before their
 * clicks do anything.
 */
@Composable
private fun WidgetSettingsRefreshingItems(
    state: WidgetConfigurationUiState,
    info: WidgetUpdateInfo?,
    function: (WidgetUserAction) -> Unit
) {
    // Any value other than true selects the error color. The same check below also picks the
    // subtext, so the color and the message always match.
    val color = when (state.hasGrantedBackgroundLocationPermission) {
        true -> MaterialTheme.colorScheme.onSurfaceVariant
        else -> MaterialTheme.colorScheme.error
    }
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits inside this padded surface column, unlike the location header, which is
        // drawn outside its list.
        WidgetSettingsGroupHeaderTitleItem(titleRes = R.string.widget_settings_refreshing_title)
        // With background location permission, lastRefresh is treated as a timestamp in
        // milliseconds and shown as a medium-style date and time. Without it, the
        // missing-location-permission message is shown instead. When info is null, clicking does
        // nothing.
        WidgetSettingsRefreshItem(
            iconRes = R.drawable.ic_refresh_settings,
            text = stringResource(id = R.string.widget_settings_refresh_weather_information_title),
            subText = when (state.hasGrantedBackgroundLocationPermission) {
                // The formatted time is placed into the description string resource as its format
                // argument.
                true -> stringResource(
                    id = R.string.widget_settings_refresh_weather_information_description,
                    (state.lastRefresh).toDateTimeString(
                        dateStyle = FormatStyle.MEDIUM
                    )
                )

                else -> stringResource(id = R.string.err_widget_no_location_permission_setting)
            },
            textColor = color,
            onClick = {
                info?.let { function(WidgetUserAction.OnRefreshButtonClick(it)) }
            }
        )
        // Separates the refresh row from the history row.
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.12f)
        )
        // Has no subText and no textColor argument, so it looks the same whether or not permission
        // was granted.
        WidgetSettingsRefreshItem(
            iconRes = R.drawable.ic_refresh_history_settings,
            text = stringResource(id = R.string.widget_settings_refresh_history_title),
            onClick = {
                info?.let { function(WidgetUserAction.OnHistoryButtonClick(it)) }
            }
        )
    }
}

/**
 * Creation layout in light and dark themes with one location: the create button is shown and there
 * is no refresh section. Because info is null, any refresh clicks would do nothing.
 */
@PreviewLightDark
@Composable
private fun WidgetConfigurationScreenPreview() {
    WetterComPreview {
        WidgetConfigurationScreen(
            state = WidgetConfigurationUiState(
                locations = listOf(
                    Favorite(
                        locationName = "Kiel",
                        lid = "1",
                        latitude = 54.234534,
                        longitude = 10.534535,
                        isHardcoded = false,
                        position = 0,
                        hasWarnings = false
                    ),
                ),
                selectedLocation = Favorite(
                    locationName = "Kiel",
                    lid = "1",
                    latitude = 54.234534,
                    longitude = 10.534535,
                    isHardcoded = false,
                    position = 0,
                    hasWarnings = false
                ),
                isHardcoded = false,
                linkToClock = true,
                showClock = false,
                lastRefresh = System.currentTimeMillis(),
                hasGrantedBackgroundLocationPermission = false
            ),
            onUserAction = {},
            widgetIdentifier = previewWidgetIdentifier,
            info = null
        )
    }
}

/**
 * Checks how a four-location list fits in the scrolling column. It renders in one theme only.
 * lastRefresh is 0L, but it is never formatted because this layout has no refresh section.
 */
@Preview
@Composable
private fun WidgetConfigurationScreenForMoreThan3LocationsPreview() {
    WetterComPreview {
        WidgetConfigurationScreen(
            state = WidgetConfigurationUiState(
                locations = listOf(
                    Favorite(
                        locationName = "Kiel",
                        lid = "1",
                        latitude = 54.234534,
                        longitude = 10.534535,
                        isHardcoded = false,
                        position = 0,
                        hasWarnings = false
                    ),
                    Favorite(
                        locationName = "Berlin",
                        lid = "2",
                        latitude = 52.367854,
                        longitude = 13.739819,
                        isHardcoded = false,
                        position = 1,
                        hasWarnings = false
                    ),
                    Favorite(
                        locationName = "Stuttgart",
                        lid = "3",
                        latitude = 48.782089,
                        longitude = 9.179641,
                        isHardcoded = false,
                        position = 2,
                        hasWarnings = false
                    ),
                    Favorite(
                        locationName = "Hamburg",
                        lid = "4",
                        latitude = 53.550140,
                        longitude = 10.013561,
                        isHardcoded = false,
                        position = 3,
                        hasWarnings = false
                    ),
                ),
                selectedLocation = Favorite(
                    locationName = "Kiel",
                    lid = "1",
                    latitude = 54.234534,
                    longitude = 10.534535,
                    isHardcoded = false,
                    position = 0,
                    hasWarnings = false
                ),
                isHardcoded = false,
                linkToClock = true,
                showClock = false,
                lastRefresh = 0L,
                hasGrantedBackgroundLocationPermission = false
            ),
            onUserAction = {},
            widgetIdentifier = previewWidgetIdentifier,
            info = null
        )
    }
}


/**
 * Settings layout with background location permission missing: the create button is hidden, and
 * the refresh row shows the missing-permission message in the error color.
 */
@PreviewLightDark
@Composable
private fun WidgetConfigurationScreenOpenedFromSettingsPreview() {
    WetterComPreview {
        WidgetConfigurationScreen(
            isOpenedFromSettings = true,
            state = WidgetConfigurationUiState(
                locations = listOf(
                    Favorite(
                        locationName = "Kiel",
                        lid = "1",
                        latitude = 54.234534,
                        longitude = 10.534535,
                        isHardcoded = false,
                        position = 0,
                        hasWarnings = false
                    ),
                ),
                selectedLocation = Favorite(
                    locationName = "Kiel",
                    lid = "1",
                    latitude = 54.234534,
                    longitude = 10.534535,
                    isHardcoded = false,
                    position = 0,
                    hasWarnings = false
                ),
                isHardcoded = false,
                linkToClock = true,
                showClock = false,
                lastRefresh = System.currentTimeMillis(),
                hasGrantedBackgroundLocationPermission = false
            ),
            onUserAction = {},
            widgetIdentifier = previewWidgetIdentifier,
            info = null
        )
    }
}
