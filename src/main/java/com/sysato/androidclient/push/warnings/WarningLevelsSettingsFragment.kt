/*
 * Settings screen for warning categories, inflated from preferences_push_warnings. onCreate looks
 * up the heat, fog and pre-warning preferences, and their change listeners are attached in onStart
 * and cleared in onStop, so writes to PushPreferences happen only while the screen is started. On
 * each stop the push manager is asked to upload pending changes.
 */
package com.sysato.androidclient.push.warnings

import android.os.Bundle
import android.preference.Preference
import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.content.settings.WetterSwitchPreference
import com.sysato.androidclient.push.PushManager
import com.sysato.notification.push.PushPreferences
import org.koin.android.ext.android.inject

class WarningLevelsSettingsFragment : PreferenceFragmentWithoutBottomBanner() {
    private var preferenceHeat: Preference? = null
    private var preferenceFog: Preference? = null
    private var preferenceEnablePreWarningsPush: WetterSwitchPreference? = null

    /**
     * Both are injected lazily by Koin on first access.
     */
    private val pushPreferences: PushPreferences by inject()
    private val pushManager: PushManager by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences_push_warnings)

        preferenceHeat = findPreference(getString(R.string.pref_key_heat_switch))
        preferenceFog = findPreference(getString(R.string.pref_key_fog_switch))
        preferenceEnablePreWarningsPush =
            findPreference(getString(R.string.pref_key_push_weather_pre_warnings)) as WetterSwitchPreference
    }

    override fun onStart() {
        super.onStart()
        registerOnPreferenceChangeListener()

    }

    override fun onStop() {
        super.onStop()
        unregisterOnPreferenceListener()
        // This runs after the listeners are cleared, so no further listener writes follow the
        // upload request.
        pushManager.uploadIfPending()
    }

    private fun registerOnPreferenceChangeListener() {
        // Heat and fog share this listener, the preference's key picks the category, and any
        // non-Boolean value is stored as false.
        val listener = Preference.OnPreferenceChangeListener { preference, newValue ->
            val value = newValue as? Boolean ?: false
            pushPreferences.setWarnCategoryEnabled(preference.key, value)
            true
        }

        preferenceHeat?.onPreferenceChangeListener = listener
        preferenceFog?.onPreferenceChangeListener = listener
        // Pre-warnings go to their own setting rather than to a category keyed by the preference.
        preferenceEnablePreWarningsPush?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                val value = newValue as? Boolean ?: false
                pushPreferences.setPreWarningsEnabled(value)
                true
            }

    }

    /**
     * Safe calls are needed because the lookups in onCreate may have returned null.
     */
    private fun unregisterOnPreferenceListener() {
        preferenceHeat?.onPreferenceChangeListener = null
        preferenceFog?.onPreferenceChangeListener = null
        preferenceEnablePreWarningsPush?.onPreferenceChangeListener = null
    }
}
