/*
 * Shows the push-warning settings screen, built from an XML resource, and records switch changes
 * in PushPreferences. The preferences are looked up once in onCreate. Change listeners are
 * attached in onStart and cleared in onStop, so edits are recorded only while the fragment is
 * started. Heat and fog share one listener that stores the value under the changed preference's
 * key, while the pre-warnings switch has its own listener. On stop, PushController.uploadIfPending
 * runs after the listeners are removed.
 */
package com.sysato.androidclient.push

import android.os.Bundle
import android.preference.Preference
import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.content.settings.WetterSwitchPreference
import javax.inject.Inject

class WarningLevelsSettingsFragment : PreferenceFragmentWithoutBottomBanner() {

    private var preferenceHeat: Preference? = null
    private var preferenceFog: Preference? = null
    private var preferenceEnablePreWarningsPush: WetterSwitchPreference? = null

    @Inject
    lateinit var pushController: PushController

    @Inject
    lateinit var pushPreferences: PushPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addPreferencesFromResource(R.xml.preferences_push_warnings)
        preferenceHeat = findPreference(getString(R.string.pref_key_heat_switch))
        preferenceFog = findPreference(getString(R.string.pref_key_fog_switch))
        // Unlike the nullable lookups above, this cast requires the key to resolve to a
        // WetterSwitchPreference; a missing or differently typed preference throws here.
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
        pushController.uploadIfPending()
    }

    private fun registerOnPreferenceChangeListener() {
        // Shared by heat and fog: preference.key tells which category changed, and a non-Boolean
        // value is stored as false.
        val changeListener = Preference.OnPreferenceChangeListener { preference: Preference, newValue: Any ->
            val isChecked = (newValue as? Boolean) ?: false
            pushPreferences.setWarnCategoryEnabled(preference.key, isChecked)
            true
        }
        preferenceHeat?.onPreferenceChangeListener = changeListener
        preferenceFog?.onPreferenceChangeListener = changeListener
        preferenceEnablePreWarningsPush?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue: Any ->
                val isChecked = (newValue as? Boolean) ?: false
                pushPreferences.setPreWarningsEnabled(isChecked)
                true
            }
    }

    private fun unregisterOnPreferenceListener() {
        preferenceHeat?.onPreferenceChangeListener = null
        preferenceFog?.onPreferenceChangeListener = null
        preferenceEnablePreWarningsPush?.onPreferenceChangeListener = null
    }
}
