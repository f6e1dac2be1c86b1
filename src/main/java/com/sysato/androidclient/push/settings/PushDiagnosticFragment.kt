/*
 * Builds a diagnostics screen for push notifications from an XML preference resource and fills the
 * row summaries with values from the push manager, the ad-free repository, the push preferences
 * and a view model. Some rows copy their value to the clipboard when tapped, and others show a
 * boolean state as text. The debug category gets one generated row for each counter enum value.
 * The diagnostic-level rows are refreshed through updateDiagnosticInfo, both at creation and after
 * the reset row is tapped, so it must run only after both preference fields have been looked up.
 */
package com.sysato.androidclient.push.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceCategory
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.content.settings.WetterSwitchPreference
import com.sysato.androidclient.push.pushwoosh.PushwooshManager
import com.sysato.notification.push.PushDebugCounter
import com.sysato.notification.push.PushDiagnosticLevel
import com.sysato.notification.push.PushPreferences
import com.sysato.shared.util.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PushDiagnosticFragment : PreferenceFragmentWithoutBottomBanner() {
    private val pushwooshManager: PushwooshManager by inject()
    private val adFreeRepository: AdFreeRepository by inject()
    private val pushPreferences: PushPreferences by inject()
    private val pushDiagnosticViewModel: PushDiagnosticViewModel by viewModel()

    /**
     * Both fields are assigned once in onCreate and are read by updateDiagnosticInfo through safe
     * calls, so a missing key silently leaves its summary unset.
     */
    private var preferenceDiagnosticLevelInfo: Preference? = null
    private var disableDiagnosticsNow: Preference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findPreference call, because the keys exist only once this
        // resource is inflated.
        addPreferencesFromResource(R.xml.preferences_push_info)
        preferenceDiagnosticLevelInfo =
            findPreference(getString(R.string.pref_key_push_diagnostic_level_info))
        disableDiagnosticsNow =
            findPreference(getString(R.string.pref_key_push_diagnostic_level_disable_now)).apply {
                // Resetting first and then calling updateDiagnosticInfo rewrites both diagnostic
                // summaries in place; returning false leaves the click unconsumed.
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    pushPreferences.resetDiagnostics()
                    updateDiagnosticInfo()
                    false
                }
            }

        findPreference(getString(R.string.pref_key_push_device_id)).apply {
            summary = pushwooshManager.getDeviceId()
            setOnPreferenceClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the summary exactly as shown on the row, which is the device ID set just
                // above.
                val clip = ClipData.newPlainText("Device ID", it.summary)
                clipboard.setPrimaryClip(clip)
                requireContext().showToast("Device ID copied to clipboard.", false)
                false
            }
        }

        // Runs after both fields are assigned. Calling it earlier would do nothing, because the
        // safe calls skip null fields.
        updateDiagnosticInfo()

        val pushToastPreference =
            findPreference(getString(R.string.prefs_key_push_toast)) as WetterSwitchPreference
        // Mirrors the new switch value into pushPreferences; returning true lets the switch accept
        // and show the change. The cast assumes the value is always a Boolean.
        pushToastPreference.setOnPreferenceChangeListener { _, newValue ->
            pushPreferences.setIsPushToastEnabled(newValue as Boolean)
            true
        }

        findPreference(getString(R.string.pref_key_push_token)).apply {
            summary = pushwooshManager.getPushToken()
            setOnPreferenceClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Push Token", it.summary)
                clipboard.setPrimaryClip(clip)
                requireContext().showToast("Push token copied to clipboard.", false)
                false
            }
        }

        val debugCategory =
            findPreference(getString(R.string.pref_category_push_debug)) as PreferenceCategory

        // Adds one plain row per counter. Each summary is the counter's description, then " Value:
        // ", then its value read from pushPreferences at creation time; the value is not refreshed
        // while the screen stays open.
        for (pushDebugCounter in PushDebugCounter.values()) {
            val preference = Preference(requireContext())

            preference.title = pushDebugCounter.name
            preference.summary =
                pushDebugCounter.description + " Value: " + pushDebugCounter.getValue(pushPreferences)

            debugCategory.addPreference(preference)
        }

        findPreference(getString(R.string.pref_key_push_warn_premonition)).apply {
            summary = pushwooshManager.isWarnPremonitionEnabled().toString()
        }
        findPreference(getString(R.string.pref_key_push_edt_news)).apply {
            summary = pushwooshManager.isEditorialNewsEnabled().toString()
        }
        findPreference(getString(R.string.pref_key_push_adfree)).apply {
            summary = adFreeRepository.isAdFree().toString()
        }
        findPreference(getString(R.string.pref_key_push_country)).apply {
            // The value is fetched in a coroutine on the fragment's lifecycle scope, so the
            // summary appears only once the call returns, and the work is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                summary = pushDiagnosticViewModel.getCountryCodeFromFirstFavorite()
            }
        }
        findPreference(getString(R.string.pref_key_push_adm2)).apply {
            lifecycleScope.launch {
                summary = pushDiagnosticViewModel.getAdm2IfAvailable()
            }
        }

        findPreference(getString(R.string.pref_key_push_swc_active)).apply {
            summary = pushPreferences.getStateOfPushSignificantWeatherChange().toString()
        }

        findPreference(getString(R.string.pref_key_push_warn_regions)).apply {
            // Returns true, unlike the other copy rows, which return false.
            setOnPreferenceClickListener {
                copyRegionsToClipboard()
                true
            }
        }
    }

    /**
     * Launched on the view's lifecycle scope, so it needs a created view and is cancelled with it.
     * The region list is fetched inside the coroutine and copied in its toString form. The
     * returned Job is ignored by the click handler.
     */
    private fun copyRegionsToClipboard(): Job = viewLifecycleOwner.lifecycleScope.launch {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val tags =
            pushwooshManager.getAllSubscribedWarnRegions()
        val clip = ClipData.newPlainText("Warn Region Tags", tags.toString())
        clipboard.setPrimaryClip(clip)
        requireContext().showToast("Warn region tags copied to clipboard.")
    }

    private fun updateDiagnosticInfo() {
        // Maps the stored level to a string resource explaining it. Only DISABLED switches the
        // reset row to its done text, and every other level keeps offering the disable action.
        val storedDiagnosticLevel = pushPreferences.getStoredDiagnosticLevel()
        preferenceDiagnosticLevelInfo?.setSummary(storedDiagnosticLevel.getUserExplanationStringId())
        if (storedDiagnosticLevel == PushDiagnosticLevel.DISABLED) {
            disableDiagnosticsNow?.setSummary(R.string.pref_summary_push_diagnostic_level_disable_done)
        } else {
            disableDiagnosticsNow?.setSummary(R.string.pref_summary_push_diagnostic_level_disable_now)
        }
    }
}
