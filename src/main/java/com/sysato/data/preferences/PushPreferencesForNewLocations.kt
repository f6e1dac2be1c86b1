/*
 * Exposes one read-only flag for push settings on new locations.
 */
package com.sysato.data.preferences

interface PushPreferencesForNewLocations {
    val isNewLocationsEnabled: Boolean
}
