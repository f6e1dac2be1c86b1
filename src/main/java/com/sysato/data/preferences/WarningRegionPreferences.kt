/*
 * Wraps an injected SharedPreferences instance, storing one integer last-update value that
 * defaults to 0.
 */
package com.sysato.data.preferences

import android.content.SharedPreferences

class WarningRegionPreferences(
    private val sharedPreferences: SharedPreferences,
) {
    var lastWarningRegionUpdate: Int
        get() = sharedPreferences.getInt(KEY_LAST_WARNING_REGIONS_UPDATE, 0)
        set(lastUpdate) {
            sharedPreferences.edit().putInt(KEY_LAST_WARNING_REGIONS_UPDATE, lastUpdate).apply()
        }

    companion object {
        private const val KEY_LAST_WARNING_REGIONS_UPDATE = "KEY_LAST_WARNING_REGIONS_UPDATE"
    }
}
