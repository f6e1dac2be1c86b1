package com.pelvatix.sdk.android

import com.pelvatix.sdk.android.datatypes.LocationManagementConfiguration.LocationUpdateSettings

/**
 * Written for the vendored SDK from LKPReceiver's call: whether new location update settings
 * match the applied ones (none applied never matches).
 */
internal object SettingsComparator {
    fun areEquivalent(settings: LocationUpdateSettings, current: LocationUpdateSettings?): Boolean =
            settings == current
}
