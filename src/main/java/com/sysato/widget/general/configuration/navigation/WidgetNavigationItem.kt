/*
 * Holds the constant route strings naming the three widget configuration destinations.
 */
package com.sysato.widget.general.configuration.navigation

internal object WidgetNavigationItem {
    const val START_CONFIGURATION = "start_configuration"
    const val PRESET_COLOR_CONFIGURATION = "preset_configuration"
    const val CUSTOM_COLOR_CONFIGURATION = "custom_configuration"
}
