/*
 * Keeps privacy choices in one private SharedPreferences file under the listed keys and makes sure
 * a random install id is stored there. Building an instance opens the file, and init writes a UUID
 * only when the key is absent, so every later instance reads that first id. The companion helper
 * opens the same file for callers that have no instance.
 */
package com.sysato.shared.privacy

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import java.util.UUID

/**
 * Use this class to read privacy settings made by the user.
 * And to store an anonymous uid, generated during installation.
 */
class PrivacySettings(context: Context) {

    companion object {
        const val KEY_PRIVACY_INSTALL_ID = "privacy_user_install_id"

        const val KEY_PRIVACY_APP_TRACKING = "privacy_settings_app_tracking_key"
        const val KEY_PRIVACY_GEO_TRACKING = "privacy_settings_geo_data"
        const val KEY_PRIVACY_GEO_DATE_OPT_IN = "privacy_settings_geo_data_date_opt_in"
        const val KEY_PRIVACY_AUDIENCE_MEASUREMENT = "privacy_settings_audience_measurement_key"
        const val KEY_PRIVACY_BEHAVIOUR_ADS = "privacy_settings_behaviour_ads_key"
        const val KEY_PRIVACY_CRASH_REPORTING = "privacy_settings_crash_reports_key"

        /**
         * Both the companion helper and the sharedPreferences property open this name, so they see
         * the same stored values.
         */
        private const val PRIVACY_SETTINGS_SHARED_PREFERENCES = "privacy-settings-shared-preferences"

        @Deprecated("Only use this function when PrivacySettings cannot be injected into a component. Otherwise directly use getBoolean() and getString() functions.")
        fun getPrivacySettingsSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(PRIVACY_SETTINGS_SHARED_PREFERENCES, MODE_PRIVATE)
        }
    }

    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        PRIVACY_SETTINGS_SHARED_PREFERENCES,
        MODE_PRIVATE
    )

    init {
        // This must come after the sharedPreferences initializer, because property initializers
        // and init blocks run in declaration order.
        createInstallIdIfNeeded()
    }

    /**
     * Falls back to "-" if the key is missing or holds null.
     */
    fun getUserInstallId() = sharedPreferences.getString(KEY_PRIVACY_INSTALL_ID, "-") ?: "-"

    private fun createInstallIdIfNeeded() {
        if (!sharedPreferences.contains(KEY_PRIVACY_INSTALL_ID)) {
            sharedPreferences.edit()
                .putString(KEY_PRIVACY_INSTALL_ID, UUID.randomUUID().toString())
                .apply()
        }
    }
}
