/*
 * Backs the widget configuration screen: one state flow holds everything the screen shows, and two
 * shared flows carry one-off navigation events and re-emitted user actions. UI events enter
 * through onWidgetUserAction, which updates the state, writes preferences and launches coroutines.
 * Those coroutines load the widget's stored settings, resolve its instance and change its
 * location, style or clock. refreshConfigState fills the state when the screen opens. Some of its
 * loads finish at once and others arrive later from coroutines, so fields can change after the
 * first frame.
 */
package com.sysato.widget.general.configuration

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.name
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.ui.topbar.action.TopBarCommonUserAction
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.widget.GlobalWidgetResolver
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.general.GeneralWidgetFactory
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.GeneralWidgetResolver
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.navigation.WidgetNavigationAction
import com.sysato.widget.tracking.WidgetForegroundTracking
import com.sysato.widget.update.history.WidgetUpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WidgetConfigurationViewModel(
    internal val factory: GeneralWidgetFactory,
    private val widgetPreferences: WidgetPreferencesImpl,
    private val favoriteDataSource: FavoriteDataSource,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val widgetSettingsDataSource: WidgetSettingsDataSource,
    private val globalResolver: GlobalWidgetResolver,
    private val resolver: GeneralWidgetResolver,
    internal val tracking: WidgetForegroundTracking,
) :
    ViewModel() {
    /**
     * Only isLinkToClock is read from preferences at construction; every other field keeps its
     * default until refreshConfigState or a user action sets it.
     */
    internal val _configUiState = MutableStateFlow(
        WidgetConfigurationUiState(
            isLinkToClock = widgetPreferences.isLinkToClockEnabled(),
        )
    )
    val configUiState: StateFlow<WidgetConfigurationUiState> = _configUiState.asStateFlow()

    /**
     * With no replay, events sent while nothing collects are lost; the one extra buffer slot holds
     * a single event for a slow collector.
     */
    internal val _navigationAction = MutableSharedFlow<WidgetNavigationAction>(extraBufferCapacity = 1)
    internal val navigationAction: SharedFlow<WidgetNavigationAction> = _navigationAction.asSharedFlow()

    /**
     * Feeds the tryEmit at the end of onWidgetUserAction; when the single buffer slot is full,
     * tryEmit returns false and the action is dropped.
     */
    private val _widgetUserAction = MutableSharedFlow<WidgetUserAction>(extraBufferCapacity = 1)
    internal val widgetUserAction: SharedFlow<WidgetUserAction> = _widgetUserAction.asSharedFlow()

    /**
     * The host screen is expected to assign this; the default does nothing, so a user-location
     * pick would then request no permission.
     */
    var requestLocationBackgroundPermission: () -> Unit = {}

    fun onConfigurationPresetColorScreenOpened() {
        tracking.trackColoursView()
    }

    /**
     * The copy-style event is recorded only if the switch is still on when the colour screen
     * closes, not each time it was toggled.
     */
    fun onConfigurationPresetColorScreenClosed() {
        if (_configUiState.value.copyStyleChecked) {
            tracking.trackEvent("widget_settings", "copy_widget_style")
        }
    }

    /**
     * Does nothing when no location is selected or the list is empty. Any exception is tracked
     * rather than rethrown, so the returned Job always completes normally.
     */
    fun createWidget(context: Context, widgetIdentifier: WidgetIdentifier) = viewModelScope.launch {
        runCatching {
            val favorite = _configUiState.value.selectedLocation
            if (favorite == null || _configUiState.value.locations.isEmpty()) return@runCatching

            // A failed settings load skips the location change silently, but the style is still
            // applied below.
            widgetSettingsDataSource.loadByWidgetId(widgetIdentifier.widgetId).onSuccess { widgetSettings ->
                useWidgetInstance(widgetSettings) { widgetInstance ->
                    widgetInstance.setLocation(favorite)
                }
            }

            // This launches its own coroutine, so createWidget's Job does not wait for the style
            // to be applied.
            applyStyleToCurrentWidget(
                context = context,
                widgetIdentifier = widgetIdentifier,
            )
        }.onFailure { throwable ->
            WeatherExceptionHandler.trackException(throwable)
        }
    }

    fun applyStyleToCurrentWidget(
        context: Context,
        widgetIdentifier: WidgetIdentifier,
    ) = viewModelScope.launch {
        // Reads the style from the UI state, so the caller must store it first, as the
        // OnApplyStyleToCurrent branch does.
        applyStyle(
            context = context,
            widgetIdentifier = widgetIdentifier,
            applyToAll = false
        )
    }

    fun applySelectedStyleToAllWidgets(
        context: Context,
        widgetIdentifier: WidgetIdentifier
    ) = viewModelScope.launch {
        // Copies this widget's selected style to every stored widget; reached only when the
        // copy-style switch is on.
        applyStyle(
            context = context,
            widgetIdentifier = widgetIdentifier,
            applyToAll = true
        )
    }

    /**
     * The state is updated before the preference is written, so an applyStyleToCurrentWidget
     * launched right after this already sees the new style.
     */
    fun saveWidgetStyle(widgetIdentifier: WidgetIdentifier, theme: WidgetStyle) {
        _configUiState.update { currentState -> currentState.copy(widgetStyle = theme) }
        widgetPreferences.setWidgetStyle(widgetIdentifier, theme.id())
    }

    fun fetchLocations(
        widgetIdentifier: WidgetIdentifier,
        isFromSettings: Boolean = false,
    ) = viewModelScope.launch {
        runCatching {
            // The user location is listed too: picking it makes the widget follow the device.
            val locations = favoriteDataSource.getSortedFavorites(includeUserLocation = true)
            // Example: the list is [Home (user location), Paris]. A new widget gets Home. Opened
            // from settings with weatherLocation "Paris", it gets Paris; with an unknown or null
            // name, it falls back to the first entry, Home. An empty list gives null.
            val selectedLocation = if (!isFromSettings) {
                locations.find { favorite -> favorite.isUserLocation } ?: locations.firstOrNull()
            } else {
                // Captured by the lambda because the block returns Unit. It stays null if the
                // settings load fails or the instance is not a GeneralWidgetInstance.
                var selectedWidgetLocation: String? = null
                useWidgetInstance(widgetIdentifier) { widgetInstance ->
                    selectedWidgetLocation = widgetInstance.weatherLocation
                }
                // Matching is by display name, so two favorites with the same name resolve to the
                // first one in the sorted list.
                locations.find { favorite -> favorite.name == selectedWidgetLocation }
                    ?: locations.firstOrNull()
            }

            // A successful load clears any error left by an earlier failed fetch.
            _configUiState.update { currentState ->
                currentState.copy(
                    locations = locations,
                    selectedLocation = selectedLocation,
                    throwable = null,
                )
            }
        }.onFailure { e ->
            WeatherExceptionHandler.trackException(e)
            // On failure only the error is stored; the previous locations and selection stay
            // visible.
            _configUiState.update { currentState -> currentState.copy(throwable = e) }
        }
    }

    /**
     * The UI state changes at once. The widget itself is updated only when an identifier is given;
     * with null, only the screen changes.
     */
    fun updateSelectedLocation(
        widgetIdentifier: WidgetIdentifier? = null,
        selectedLocation: Favorite,
        hasLocationBackgroundPermission: Boolean,
    ) {
        _configUiState.update { currentState -> currentState.copy(selectedLocation = selectedLocation) }

        // A background permission is asked for only for the device's own location, since any other
        // favorite is a fixed place.
        if (selectedLocation.isUserLocation && !hasLocationBackgroundPermission) {
            requestLocationBackgroundPermission()
        }

        widgetIdentifier?.let {
            viewModelScope.launch {
                useWidgetInstance(widgetIdentifier) { widgetInstance ->
                    widgetInstance.setLocation(selectedLocation)
                }
            }
        }
    }

    fun onCopyStyleSwitchChanged(checked: Boolean) {
        _configUiState.update { it.copy(copyStyleChecked = checked) }
    }

    internal fun onWidgetUserAction(
        action: WidgetUserAction,
        context: Context,
    ) {
        // After the branch below runs, each action is also re-emitted on widgetUserAction.
        when (action) {
            is WidgetUserAction.OnCreateWidgetClick ->
                createWidget(context, action.widgetIdentifier)

            is WidgetUserAction.OnApplyStyleToCurrent -> {
                saveWidgetStyle(action.widgetIdentifier, action.widgetStyle)
                applyStyleToCurrentWidget(context, action.widgetIdentifier)
            }

            is WidgetUserAction.OnApplyStyleToAll -> {
                // The switch state is always recorded, but styles are copied only when it is
                // turned on; turning it off does not revert other widgets.
                onCopyStyleSwitchChanged(action.copyStyleChecked)
                if (action.copyStyleChecked) {
                    applySelectedStyleToAllWidgets(context, action.widgetIdentifier)
                }
            }

            is WidgetUserAction.OnSelectLocationClick -> {
                updateSelectedLocation(
                    widgetIdentifier = action.widgetIdentifier,
                    selectedLocation = action.selectedLocation,
                    hasLocationBackgroundPermission = action.hasLocationBackgroundPermission,
                )
            }

            is WidgetUserAction.OnLinkToClockClick -> {
                updateLinkToClock(action.widgetIdentifier, action.isEnabled)
            }

            is WidgetUserAction.OnShowClockClick -> {
                updateShowClock(action.widgetIdentifier, action.isEnabled)
            }

            is WidgetUserAction.OnHistoryButtonClick -> {
                // The context must be an Activity here; the cast throws otherwise.
                action.updateInfo.onShowHistory(context as Activity)
            }

            is WidgetUserAction.OnRefreshButtonClick -> {
                onRefreshButtonClicked(action.updateInfo)
            }

            is WidgetUserAction.OnChangeStyleClick -> {
                viewModelScope.launch {
                    _navigationAction.emit(
                        WidgetNavigationAction.Navigate(route = "preset_configuration")
                    )
                }
            }

            is WidgetUserAction.OnUpdateCustomColors -> {
                val newColors = action.colors
                // These colors are stored with no widget identifier, while the style they form is
                // stored for this widget only.
                widgetPreferences.saveWidgetStyleColors(newColors)
                _configUiState.update { currentState -> currentState.copy(storedCustomColors = newColors) }
                saveWidgetStyle(action.widgetIdentifier, WidgetStyle.Custom(newColors))
                applyStyleToCurrentWidget(
                    context = context,
                    widgetIdentifier = action.widgetIdentifier,
                )
            }

            is WidgetUserAction.OnCustomConfigurationClick -> {
                // The editor starts from the last saved custom colors. Without any, it starts from
                // the current style's colors, so a first visit begins from the active preset.
                val saved = if (widgetPreferences.hasSavedWidgetStyleColors()) widgetPreferences.loadWidgetStyleColors() else null
                val initial = saved ?: configUiState.value.widgetStyle.colors

                _configUiState.update { currentState -> currentState.copy(storedCustomColors = initial) }

                // The custom style is applied before navigating, so the widget already shows it
                // when the editor opens.
                saveWidgetStyle(action.widgetIdentifier, WidgetStyle.Custom(initial))
                                applyStyleToCurrentWidget(
                    context = context,
                    widgetIdentifier = action.widgetIdentifier,
                )

                viewModelScope.launch {
                    _navigationAction.emit(
                        WidgetNavigationAction.Navigate(route = "custom_configuration")
                    )
                }
            }
        }
        _widgetUserAction.tryEmit(action)
    }

    /**
     * Runs in viewModelScope, so pending top-bar handling is cancelled when the ViewModel is
     * cleared.
     */
    fun onTopBarUserAction(action: TopBarCommonUserAction) {
        viewModelScope.launch {
            handleTopBarAction(action)
        }
    }

    /**
     * The link-to-clock preference takes no identifier, yet only this widget, resolved through the
     * general resolver, is told about the change.
     */
    private fun updateLinkToClock(widgetIdentifier: WidgetIdentifier, isEnabled: Boolean) {
        _configUiState.update { currentState -> currentState.copy(isLinkToClock = isEnabled) }
        widgetPreferences.setLinkToClockEnabled(isEnabled)
        viewModelScope.launch {
            val widgetInstance = resolver.resolveInstance(widgetIdentifier)
            widgetInstance.alarmClockLinkedChanged()
        }
    }

    /**
     * Unlike link-to-clock, show-clock is stored for each widget; the widget is then redrawn with
     * SHOW_CLOCK_CHANGED as the update source.
     */
    private fun updateShowClock(widgetIdentifier: WidgetIdentifier, isEnabled: Boolean) {
        _configUiState.update { currentState -> currentState.copy(showClock = isEnabled) }
        widgetPreferences.setShowClockEnabled(isEnabled, widgetIdentifier)
        viewModelScope.launch {
            val widgetInstance = globalResolver.resolveInstance(widgetIdentifier)
            widgetInstance.update(WidgetUpdateSource.SHOW_CLOCK_CHANGED)
        }
    }

    /**
     * A synchronous read, so the clock switch is correct before any launched load finishes.
     */
    private fun loadClockVisibility(widgetIdentifier: WidgetIdentifier) {
        val isEnabled = widgetPreferences.isShowClockEnabled(widgetIdentifier)
        _configUiState.update { currentState -> currentState.copy(showClock = isEnabled) }
    }

    /**
     * Copies the last successful refresh time and the success flag of the latest update into the
     * state.
     */
    internal fun fetchUpdateInfo(updateInfo: WidgetUpdateInfo) = viewModelScope.launch {
        _configUiState.update { currentState ->
            currentState.copy(
                lastRefresh = updateInfo.lastSuccessfulUpdateTimestamp,
                wasSuccessfulUpdated = updateInfo.wasLastUpdateSuccessful(),
            )
        }
    }

    /**
     * Runs on the IO dispatcher because it loads settings and persists the style.
     */
    private suspend fun applyStyle(
        context: Context,
        widgetIdentifier: WidgetIdentifier,
        applyToAll: Boolean,
    ) = withContext(Dispatchers.IO) {
        resolver.resolveInstance(widgetIdentifier)
        // The selected style in the UI state goes onto this widget; with applyToAll it is copied on
        // to every stored widget. Callers must store the style there before launching this.
        useWidgetInstance(widgetIdentifier) { widgetInstance ->
            applyStyleAndPersist(this@WidgetConfigurationViewModel, context, applyToAll, widgetInstance)
        }
    }

    /**
     * Runs the block only when the settings load succeeds and the resolved instance is a
     * GeneralWidgetInstance; in every other case it returns without error or callback.
     */
    private suspend fun useWidgetInstance(widgetIdentifier: WidgetIdentifier, block: suspend (GeneralWidgetInstance) -> Unit) {
        val settingsResult = widgetSettingsDataSource.loadByWidgetId(widgetIdentifier.widgetId)
        if (settingsResult.isSuccess) {
            val settings = settingsResult.getOrThrow()
            val widgetInstance = globalResolver.resolveInstance(settings)

            if (widgetInstance is GeneralWidgetInstance) {
                block(widgetInstance)
            }
        }
    }

    /**
     * ARGB values are used as they are; resource colors are resolved through
     * ContextCompat.getColor against the given context.
     */
    private fun resolveColor(context: Context, color: WidgetColor): Int = when (color) {
        is WidgetColor.Argb -> color.value
        is WidgetColor.Res -> ContextCompat.getColor(context, color.id)
    }

    /**
     * Changes the instance's appearance in place; it neither saves it nor redraws the widget.
     */
    internal fun applyStyleToInstance(context: Context, instance: GeneralWidgetInstance, colors: WidgetStyleColors) {
        instance.appearance.apply {
            backgroundColorTop = resolveColor(context, colors.top)
            backgroundColorBottom = resolveColor(context, colors.bottom)
            textColor = resolveColor(context, colors.text)
            isGradient = colors.useGradient
        }
    }

    private fun onRefreshButtonClicked(updateInfo: WidgetUpdateInfo) {
        viewModelScope.launch {
            // The manual update is awaited before the screen is asked to close.
            updateInfo.onManualUpdate()
            _navigationAction.emit(WidgetNavigationAction.Close)
        }
    }

    /**
     * Returns nothing despite its name; the permission check result goes into the UI state.
     */
    fun hasGrantedBackgroundLocationPermission() {
        val hasGrantedBackgroundLocationPermission =
            locationPermissionChecker.hasGrantedBackgroundLocationPermission()
        _configUiState.update { currentState ->
            currentState.copy(hasGrantedBackgroundLocationPermission = hasGrantedBackgroundLocationPermission)
        }
    }

    /**
     * Clock visibility and, for new widgets, the stored custom colors are set synchronously. The
     * style, the widget's own colors, the locations and the update info are set from coroutines.
     * Opened from settings, the colors read from the widget can replace the style set by
     * loadWidgetStyle with a Custom one.
     */
    fun refreshConfigState(
        widgetIdentifier: WidgetIdentifier,
        widgetInstance: GeneralWidgetInstance,
        isFromSettings: Boolean
    ) {
        loadWidgetStyle(widgetIdentifier)
        loadClockVisibility(widgetIdentifier)
        loadCustomColors(widgetIdentifier, isFromSettings)
        fetchLocations(widgetIdentifier, isFromSettings)
        fetchUpdateInfo(widgetInstance.updateInfo)
    }

    /**
     * A new widget shows the saved custom colors, or null if none were saved; an existing widget
     * shows its current appearance.
     */
    private fun loadCustomColors(widgetIdentifier: WidgetIdentifier, isFromSettings: Boolean) {
        if (isFromSettings) {
            updateColorsFromWidget(widgetIdentifier)
        } else {
            _configUiState.update { currentState ->
                val saved = if (widgetPreferences.hasSavedWidgetStyleColors()) widgetPreferences.loadWidgetStyleColors() else null

                currentState.copy(storedCustomColors = saved)
            }
        }
    }

    /**
     * The colors are read back as ARGB ints, so a widget styled from resource colors comes back as
     * a Custom style built from the resolved values.
     */
    private fun updateColorsFromWidget(widgetIdentifier: WidgetIdentifier) {
        viewModelScope.launch {
            useWidgetInstance(widgetIdentifier) { widgetInstance ->
                val widgetColors = WidgetStyleColors(
                    top = WidgetColor.Argb(widgetInstance.appearance.backgroundColorTop),
                    bottom = WidgetColor.Argb(widgetInstance.appearance.backgroundColorBottom),
                    text = WidgetColor.Argb(widgetInstance.appearance.textColor),
                    useGradient = widgetInstance.appearance.isGradient,
                )
                val currentState = configUiState.value
                // Either field differing triggers an update. Example: the style is a preset, but
                // the stored colors already match the widget; the style still becomes Custom.
                val shouldUpdateUi =
                    currentState.widgetStyle != WidgetStyle.Custom(widgetColors) || currentState.storedCustomColors != widgetColors
                if (shouldUpdateUi) {
                    _configUiState.update { state ->
                        state.copy(
                            widgetStyle = WidgetStyle.Custom(widgetColors),
                            storedCustomColors = widgetColors
                        )
                    }
                }
            }
        }
    }

    private fun loadWidgetStyle(widgetIdentifier: WidgetIdentifier) = viewModelScope.launch {
        _configUiState.update { currentState ->
            val colorSchemeId = widgetPreferences.getWidgetStyle(widgetIdentifier)
            // A missing id, or an id that makes widgetStyleFromId throw, falls back to PresetBlue
            // instead of failing the load.
            val style = colorSchemeId?.let { kotlin.runCatching { widgetStyleFromId(it) }.getOrNull() }
            currentState.copy(widgetStyle = style ?: WidgetStyle.Preset.PresetBlue)
        }
    }
}
