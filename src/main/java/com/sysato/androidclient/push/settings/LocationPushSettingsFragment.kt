/*
 * Shows the push settings for one favorite location, which is passed in as a fragment argument.
 * onCreate inflates the preference XML, wraps the location category and wires the button that
 * opens the general push settings. Each onResume launches a coroutine that reloads the favorite
 * and, if it supports warn push, adds a warnings switch and builds a warning-levels entry. That
 * entry is added to or removed from the category to match the favorite's current warn push state,
 * including after the switch is toggled. onStop asks PushManager to upload any pending changes.
 */
package com.sysato.androidclient.push.settings

import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceCategory
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.push.PushManager
import com.sysato.androidclient.push.utils.WeatherPreferenceCategory
import com.sysato.androidclient.push.warnings.WarnPushController
import com.sysato.androidclient.push.warnings.WarnSwitchPreference
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.database.common.WarnPushSettings
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import java.util.Objects
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Screen for location push settings.
 *
 * Use [create] to generate an instance with the required arguments.
 */
class LocationPushSettingsFragment : PreferenceFragmentWithoutBottomBanner() {

    /**
     * Set once in onCreate; later code reaches it with safe calls.
     */
    private var preferenceCategory: WeatherPreferenceCategory? = null
    /**
     * Created on the first resume that needs it and reused afterwards, so repeated onResume calls
     * never add a second switch.
     */
    private var warnGeneral: WarnSwitchPreference? = null
    /**
     * Built once but only placed in the category by updateWarningLevelVisibility, so it appears
     * only while warn push is enabled.
     */
    private var warnLevels: Preference? = null

    /**
     * Read fresh from the arguments on every access; it throws if the fragment was not built
     * through create.
     */
    private val favoriteFromIntent: Favorite
        get() = requireArguments().getParcelable<Favorite>(EXTRA_FAVORITE)!!

    private val favoriteDataSource by inject<FavoriteDataSource>()
    private val pushManager: PushManager by inject()
    private val warnPushController: WarnPushController by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences_push_location)

        val pushSettingsForLocationCategory = findPreference(getString(R.string.pref_key_push_settings_for_location))
        preferenceCategory = WeatherPreferenceCategory(pushSettingsForLocationCategory as PreferenceCategory)

        // Positions then follow each preference's order value, so the levels entry stays below the
        // switch (0 before 1) even when it is removed and added again later.
        preferenceCategory!!.setOrderingAsAdded(false)

        val button: Preference = findPreference(getString(R.string.pref_key_push_all_push_settings))
        button.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            startActivity(IntentUtils.buildPushSettingsIntent(requireContext()))
            true
        }
    }

    private suspend fun updateUi(favorite: Favorite) {
        // The favorite in the arguments may be stale; reloading it gives the current warn push
        // settings, and null means it was deleted.
        val favoriteUpToDate: Favorite? = favoriteDataSource.getUpToDateVersion(favorite)

        if (favoriteUpToDate == null) {
            Timber.w("Favorite deleted in background, abort")
            activity?.finish()
            return
        }

        // For unsupported locations neither the switch nor the levels entry is created.
        if (!warnPushController.supportsWarnPush(favoriteUpToDate)) {
            return
        }

        // With null settings no switch is shown, but the levels entry is still built and its
        // visibility still evaluated.
        favoriteUpToDate.warnPushSettings?.let { createAndShowWarnGeneral(it) }
        createWarnLevelNavigation()
        updateWarningLevelVisibility()
    }

    private fun createAndShowWarnGeneral(warnPushSettings: WarnPushSettings) {
        if (warnGeneral == null) {
            val instance = WarnSwitchPreference(
                requireActivity(),
                warnPushController,
                Objects.requireNonNull(requireActivity())
            )
            instance.order = WEATHER_WARNINGS_POS
            instance.setTitle(R.string.prefs_title_push_weather_warnings)
            preferenceCategory?.add(instance)
            warnGeneral = instance
        }

        // Rebound on every resume so the switch shows the latest settings; after a change,
        // visibility is re-evaluated in the fragment's scope.
        warnGeneral?.bind(warnPushSettings) {
            lifecycleScope.launch {
                updateWarningLevelVisibility()
            }
        }
    }

    private fun createWarnLevelNavigation() {
        if (warnLevels == null) {
            // Created detached; updateWarningLevelVisibility decides whether it is shown.
            val warnLevels = Preference(requireActivity())
            warnLevels.order = WARNING_LEVELS_POS
            warnLevels.setTitle(R.string.prefs_title_push_adjust_warning_levels)
            warnLevels.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                startActivity(IntentUtils.buildWarningLevelsIntent(activity))
                true
            }
            this.warnLevels = warnLevels
        }
    }

    private suspend fun updateWarningLevelVisibility() {
        // Reloads the favorite instead of taking a parameter, because the switch callback runs
        // after the stored settings have changed.
        val favorite = favoriteDataSource.getUpToDateVersion(favoriteFromIntent)
        if (favorite == null) {
            WeatherExceptionHandler.trackException("favorite not present anymore")
            return
        }

        val warnPushEnabled = warnPushController.isWarnPushEnabled(favorite.warnPushSettings)
        val warnLevels = warnLevels

        if (warnPushEnabled) {
            warnLevels?.let { preferenceCategory?.add(it) }
        } else {
            warnLevels?.let { preferenceCategory?.remove(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Uses the view's lifecycle scope, so the reload is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            updateUi(favoriteFromIntent)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so changes made on this screen are sent when the user leaves it.
        pushManager.uploadIfPending()
    }

    companion object {
        /*
    Fragment Arguments
     */

        private const val EXTRA_FAVORITE = "EXTRA_FAVORITE"

        /*
    indices where to add the settings
     */

        private const val WEATHER_WARNINGS_POS = 0

        private const val WARNING_LEVELS_POS = 1

        /*
    Builder
     */
        @JvmStatic
        fun create(favorite: Favorite): LocationPushSettingsFragment {
            // Stores the favorite under EXTRA_FAVORITE, which favoriteFromIntent requires later.
            val instance = LocationPushSettingsFragment()

            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FAVORITE, favorite)

            instance.arguments = bundle
            return instance
        }
    }
}
