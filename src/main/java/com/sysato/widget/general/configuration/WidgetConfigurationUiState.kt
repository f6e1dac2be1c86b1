/*
 * Holds the state of the widget configuration screen: clock options, the available and selected
 * locations, refresh results, permission status and the chosen style. Every field has a default
 * value.
 */
package com.sysato.widget.general.configuration

import com.sysato.data.uimodel.Favorite

data class WidgetConfigurationUiState(
    val isLinkToClock: Boolean = false,
    val showClock: Boolean = true,
    val locations: List<Favorite> = emptyList(),
    val selectedLocation: Favorite? = null,
    val throwable: Throwable? = null,
    val lastRefresh: Long = 0L,
    val wasSuccessfulUpdated: Boolean = false,
    val hasGrantedBackgroundLocationPermission: Boolean = false,

    var widgetStyle: WidgetStyle = WidgetStyle.Preset.PresetBlue,
    var storedCustomColors: WidgetStyleColors? = null,
    var copyStyleChecked: Boolean = false,
)
