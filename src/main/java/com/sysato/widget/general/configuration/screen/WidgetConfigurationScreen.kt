/*
 * Builds the Compose screen for configuring a home-screen widget. The public entry point collects
 * the view model's configuration state and checks background-location permission each time the
 * widget identifier changes. It hands the state and one callback to a private stateless overload
 * that lays out the sections. Every control becomes a WidgetUserAction that carries the identifier
 * or history info, and the public entry sends it to the view model together with the current
 * context. isEditMode decides the layout: outside edit mode there is a bottom create button, and
 * in edit mode the refreshing section is shown. The previews render the stateless overload with
 * sample data and a no-op callback.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.sysato.shared.util.toDateTimeString
import com.sysato.widget.R
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.WidgetConfigurationUiState
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import com.sysato.widget.update.history.WidgetUpdateInfo

import org.threeten.bp.format.FormatStyle

/**
 * All three previews below pass this fixed identifier so the stateless screen can build actions
 * without a real widget.
 */
val previewWidgetIdentifier = WidgetIdentifier.from(1, "widget_1", WidgetType.RESIZABLE)

@Composable
internal fun WidgetConfigurationScreen(
    model: WidgetConfigurationViewModel,
    identifier: WidgetIdentifier,
    widgetHistoryInfo: WidgetUpdateInfo?,
    isEditMode: Boolean,
) {
    // Recomposes whenever the view model emits a new state. Collection pauses while the lifecycle
    // is below STARTED.
    val uiState by model.configUiState.collectAsStateWithLifecycle()
    // Read during composition so the action lambda can pass it along, because the view model's
    // handler takes a Context with each action.
    val context = LocalContext.current
    // Keyed on identifier, so the check runs on first composition and again only for a different
    // widget, not on every recomposition. The refreshing section reads the outcome from
    // uiState.hasGrantedBackgroundLocationPermission.
    LaunchedEffect(identifier) {
        model.hasGrantedBackgroundLocationPermission()
    }
    WidgetConfigurationScreen(
        uiState = uiState,
        identifier = identifier,
        widgetHistoryInfo = widgetHistoryInfo,
        isEditMode = isEditMode,
        onUserAction = { model.onWidgetUserAction(it, context) },
    )
}

/**
 * Holds no view model, so previews can call it directly. isEditMode defaults to false, which gives
 * the creation layout when a caller omits it.
 */
@Composable
private fun WidgetConfigurationScreen(
    uiState: WidgetConfigurationUiState,
    widgetHistoryInfo: WidgetUpdateInfo?,
    identifier: WidgetIdentifier,
    isEditMode: Boolean = false,
    onUserAction: (WidgetUserAction) -> Unit,
) {
    // The bottom bar is empty in edit mode. Only the bottom inner padding is applied to the
    // column, so the scrolled content stops above the create button.
    Scaffold(
        bottomBar = {
            if (!isEditMode) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.widget_new_configuration_button_create_label),
                    onClick = {
                        onUserAction(WidgetUserAction.OnCreateWidgetClick(identifier))
                    },
                )
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = innerPadding.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Sections appear in a fixed order: customizing, then location, then refreshing, which
            // appears only in edit mode.
            CustomizingConfigurationItems(identifier, uiState, onUserAction)
            LocationConfigurationItems(uiState.locations, uiState.selectedLocation, identifier, onUserAction)
            if (isEditMode) WidgetSettingsRefreshingItems(uiState, widgetHistoryInfo, onUserAction)
        }
    }
}

/**
 * Shows a section header above the list of favorites. The identifier is passed down so that
 * selecting a location can be tied to this widget.
 */
@Composable
private fun LocationConfigurationItems(
    list: List<Favorite>,
    selectedLocation: Favorite?,
    identifier: WidgetIdentifier,
    onUserAction: (WidgetUserAction) -> Unit,
) {
    WidgetSettingsGroupHeaderTitleItem(R.string.prefs_widget_location_title)
    WidgetSettingsLocations(list, selectedLocation, identifier, onUserAction)
}

@Composable
private fun CustomizingConfigurationItems(
    identifier: WidgetIdentifier,
    uiState: WidgetConfigurationUiState,
    onUserAction: (WidgetUserAction) -> Unit,
) {
    // Both local states are seeded from uiState only on first composition. remember has no key, so
    // a later uiState with different values does not reset them.
    var showClock by remember { mutableStateOf(uiState.showClock) }
    var isLinkedToClock by remember { mutableStateOf(uiState.isLinkToClock) }
    WidgetSettingsGroupHeaderTitleItem(R.string.prefs_widget_customizing_title)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        horizontalAlignment = Alignment.Start,
    ) {
        WidgetSettingsItem(
            iconRes = R.drawable.ic_widget_settings_change_style,
            titleRes = R.string.widget_settings_customizing_change_style,
            onClick = { onUserAction.invoke(WidgetUserAction.OnChangeStyleClick(identifier)) },
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = .12f),
        )
        // onSwitchChange first sends the action, then updates the local state so the switch shows
        // the new value without waiting for a new uiState.
        WidgetSettingsClockItem(
            title = R.string.widget_settings_customizing_show_clock,
            subtitle = R.string.widget_settings_customizing_show_clock_desc,
            checked = showClock,
            onSwitchChange = { isChecked ->
                onUserAction.invoke(WidgetUserAction.OnShowClockClick(identifier, isChecked))
                showClock = isChecked
            },
            onClick = { showClock = !showClock },
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = .12f),
        )
        // The switch's value comes from isLinkedToClock. Its change callback reports the new value
        // for this widget and mirrors it locally, in the same way as the clock item.
        WidgetSettingsItem(
            iconRes = R.drawable.ic_widget_alarm,
            titleRes = R.string.widget_settings_customizing_alarm,
            descriptionRes = R.string.widget_settings_customizing_alarm_desc,
            endContent = WidgetSettingsEndContent.SwitchItem(
                enabled = isLinkedToClock,
                onCheckedChange = { isChecked ->
                    onUserAction.invoke(WidgetUserAction.OnLinkToClockClick(identifier, isChecked))
                    isLinkedToClock = isChecked
                }),
            onClick = { isLinkedToClock = !isLinkedToClock },
        )
    }
}

/**
 * Shown only in edit mode. It offers a manual refresh and a link to the update history, and both
 * depend on widgetHistoryInfo being present.
 */
@Composable
private fun WidgetSettingsRefreshingItems(
    uiState: WidgetConfigurationUiState,
    widgetHistoryInfo: WidgetUpdateInfo?,
    onUserAction: (WidgetUserAction) -> Unit,
) {
    // The subtitle turns to the error color when background location permission is missing, as a
    // signal that refreshing is blocked.
    val descriptionInt = if (uiState.hasGrantedBackgroundLocationPermission) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.error
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        horizontalAlignment = Alignment.Start,
    ) {
        WidgetSettingsGroupHeaderTitleItem(R.string.widget_settings_refreshing_title)
        // With permission, the subtitle includes the last refresh time in MEDIUM format style.
        // Without it, the subtitle is replaced by the missing-permission message.
        WidgetSettingsRefreshItem(
            icon = R.drawable.ic_update_36,
            title = stringResource(R.string.widget_settings_refresh_weather_information_title),
            subtitle = if (uiState.hasGrantedBackgroundLocationPermission) stringResource(
                R.string.widget_settings_refresh_weather_information_description,
                uiState.lastRefresh.toDateTimeString(formatStyle = FormatStyle.MEDIUM)
            ) else stringResource(R.string.err_widget_no_location_permission_setting),
            color = descriptionInt,
            onClick = {
                widgetHistoryInfo?.let {
                    // Runs only when widgetHistoryInfo is non-null. With null, as in every
                    // preview, the tap does nothing.
                    onUserAction.invoke(WidgetUserAction.OnRefreshButtonClick(it))
                }
            },
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = .12f),
        )
        // Follows the same null rule as the refresh item: with no history info, the tap sends no
        // action.
        WidgetSettingsRefreshItem(
            icon = R.drawable.ic_refresh_history_settings,
            title = stringResource(R.string.widget_settings_refresh_history_title),
            onClick = { widgetHistoryInfo?.let { onUserAction.invoke(WidgetUserAction.OnHistoryButtonClick(it)) } },
        )
    }
}

/**
 * Renders the creation layout in light and dark themes. isEditMode is left at its default, so the
 * create button shows and the refreshing section does not.
 */
@PreviewLightDark
@Composable
private fun WidgetConfigurationScreenPreview() {
    WetterComPreview {
        WidgetConfigurationScreen(
            uiState = WidgetPreviewData.configUiState,
            identifier = previewWidgetIdentifier,
            widgetHistoryInfo = null,
            onUserAction = { },
        )
    }
}

/**
 * Repeats the first sample favorite four times to show how the location list lays out with more
 * than three entries. It renders a single theme only.
 */
@Preview
@Composable
private fun WidgetConfigurationScreenForMoreThan3LocationsPreview() {
    WetterComPreview {
        WidgetConfigurationScreen(
            uiState = WidgetPreviewData.configUiState.copy(
                locations = arrayListOf(
                    WidgetPreviewData.favorites.first(),
                    WidgetPreviewData.favorites.first(),
                    WidgetPreviewData.favorites.first(),
                    WidgetPreviewData.favorites.first(),
                )
            ),
            identifier = previewWidgetIdentifier,
            widgetHistoryInfo = null,
            onUserAction = { },
        )
    }
}

/**
 * Renders the edit layout with the refreshing section. widgetHistoryInfo is null, so both
 * refreshing items ignore taps here.
 */
@PreviewLightDark
@Composable
private fun WidgetConfigurationScreenOpenedFromSettingsPreview() {
    WetterComPreview {
        WidgetConfigurationScreen(
            uiState = WidgetPreviewData.configUiState,
            identifier = previewWidgetIdentifier,
            widgetHistoryInfo = null,
            isEditMode = true,
            onUserAction = { },
        )
    }
}
