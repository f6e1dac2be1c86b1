/*
 * Builds a diagnostics settings screen for push notifications from an XML preference resource. It
 * fills row summaries from PushController, PushPreferences and AdFreeRepository. All wiring
 * happens in onCreate, which reads the injected fields at once, so they must be set before it
 * runs. The device ID, push token and warn-region rows copy text to the clipboard. Country and
 * adm2 rows are filled later by coroutines. The two diagnostic rows are kept in fields so
 * updateDiagnosticInfo can refresh their summaries after a reset.
 */
package com.sysato.androidclient.push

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
import com.sysato.notification.push.PushDebugCounter
import com.sysato.notification.push.PushDiagnosticLevel
import com.sysato.notification.push.PushPreferences
import com.sysato.shared.util.showToast

import javax.inject.Inject

import kotlinx.coroutines.launch

class PushDiagnosticFragment : PreferenceFragmentWithoutBottomBanner() {

    @Inject
    lateinit var adFreeRepository: AdFreeRepository
    @Inject
    lateinit var pushController: PushController
    @Inject
    lateinit var pushPreferences: PushPreferences

    /**
     * Kept so updateDiagnosticInfo can rewrite the summaries later. While either is null, the safe
     * calls there skip that row.
     */
    private var preferenceDiagnosticLevelInfo: Preference? = null
    private var disableDiagnosticsNow: Preference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences_push_info)

        preferenceDiagnosticLevelInfo = findPreference(getString(R.string.pref_key_push_diagnostic_level_info))

        // Reset is applied before the refresh, so the summaries show the new stored level.
        // Returning false leaves the click unreported as handled.
        disableDiagnosticsNow = findPreference(getString(R.string.pref_key_push_diagnostic_level_disable_now)).apply {
            setOnPreferenceClickListener {
                pushPreferences.resetDiagnostics()
                updateDiagnosticInfo()
                false
            }
        }

        (findPreference(getString(R.string.pref_key_push_device_id))).apply {
            summary = pushController.getDeviceId()
            setOnPreferenceClickListener { preference ->
                val clipboard = requireContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // Copies the summary shown on screen, which is the device ID as read once in
                // onCreate.
                val toCopy = preference.summary
                val clip = ClipData.newPlainText("Device ID", toCopy)
                clipboard.setPrimaryClip(clip)
                requireContext().showToast("Device ID copied to clipboard.",false)
                false
            }

        }

        // Runs only after both diagnostic fields are assigned; earlier, the safe calls would leave
        // both summaries unset.
        updateDiagnosticInfo()

        (this.findPreference(this.getString(R.string.prefs_key_push_toast)) as WetterSwitchPreference).apply apply@{
            // Each toggle is written to pushPreferences. Returning true lets the switch keep its
            // new checked state.
            setOnPreferenceChangeListener { _, newValue ->
                val value = newValue as Boolean
                pushPreferences.setIsPushToastEnabled(value)
                return@setOnPreferenceChangeListener true
            }
        }

        (findPreference(getString(R.string.pref_key_push_token))).apply {
            summary = pushController.getPushToken()
            setOnPreferenceClickListener { preference ->
                val clipboard = requireContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                val toCopy = preference.summary
                val clip = ClipData.newPlainText("Push Token", toCopy)
                clipboard.setPrimaryClip(clip)
                requireContext().showToast("Push token copied to clipboard.",false)
                false
            }
        }

        (findPreference(getString(R.string.pref_category_push_debug)) as PreferenceCategory).apply {
            // Adds one row per PushDebugCounter entry. Each value is read once here and is not
            // refreshed while the screen stays open.
            PushDebugCounter.entries.forEach {
                addPreference(
                    Preference(requireContext()).apply {
                        title = it.name
                        summary = "${it.description} Value: ${it.getValue(pushPreferences)}"
                    }
                )
            }
        }

        // These booleans appear as the literal text "true" or "false".
        findPreference(getString(R.string.pref_key_push_warn_premonition)).summary =
            pushController.isWarnPremonitionEnabled().toString()
        findPreference(getString(R.string.pref_key_push_edt_news)).summary =
            pushController.isEditorialNewsEnabled().toString()
        findPreference(getString(R.string.pref_key_push_adfree)).summary =
            adFreeRepository.isAdFree().toString()

        val countryPreference = findPreference(getString(R.string.pref_key_push_country))
        // Runs in the fragment's lifecycleScope, so the summary stays unset until the coroutine's
        // call returns.
        lifecycleScope.launch {
            val country = pushController.getCountryCodeFromFirstFavorite()
            countryPreference.summary = country
        }

        val adm2Preference = findPreference(getString(R.string.pref_key_push_adm2))
        lifecycleScope.launch {
            val adm2 = pushController.getAdm2IfAvailable()
            adm2Preference.summary = adm2
        }

        findPreference(getString(R.string.pref_key_push_swc_active)).summary =
            pushPreferences.getStateOfPushSignificantWeatherChange().toString()

        // Returns true, unlike the other click listeners here, which return false. The copy itself
        // runs asynchronously.
        findPreference(getString(R.string.pref_key_push_warn_regions)).setOnPreferenceClickListener {
            copyRegionsToClipboard()
            true
        }
    }

    /**
     * Tied to the view lifecycle, so the fetch and copy are cancelled if the fragment's view is
     * destroyed before they finish.
     */
    private fun copyRegionsToClipboard() = viewLifecycleOwner.lifecycleScope.launch {

        val clipboard = requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager

        val clip = ClipData.newPlainText(
            /* label = */ "Warn Region Tags",
            /* text = */ pushController.getAllSubscribedWarnRegions().toString()
        )
        clipboard.setPrimaryClip(clip)
        requireContext().showToast("Warn region tags copied to clipboard.",false)
    }

    /**
     * The stored level picks the texts. For DISABLED, the disable row shows the "done" summary;
     * any other level shows the "disable now" prompt, and the info row takes that level's own
     * explanation string.
     */
    private fun updateDiagnosticInfo() {
        val diagnosticLevel = pushPreferences.getStoredDiagnosticLevel()
        preferenceDiagnosticLevelInfo?.setSummary(diagnosticLevel.userExplanationStringId)
        if (diagnosticLevel == PushDiagnosticLevel.DISABLED) {
            disableDiagnosticsNow?.setSummary(R.string.pref_summary_push_diagnostic_level_disable_done)
        } else {
            disableDiagnosticsNow?.setSummary(R.string.pref_summary_push_diagnostic_level_disable_now)
        }
    }
}
