/*
 * Shows the push settings of one favorite location: a switch for weather warnings and an entry
 * that opens the warning-level screen. onCreate loads the XML preferences and wraps their
 * category. Each onResume reloads the favorite, builds the two preferences once and then adds or
 * removes the level entry depending on whether warn push is enabled. Changing the switch runs the
 * same visibility check again. onStop asks PushController to upload any pending changes.
 */
package com.sysato.androidclient.push

import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceCategory
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.push.warnings.WarnPushController
import com.sysato.androidclient.push.warnings.WarnSwitchPreference
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.database.common.WarnPushSettings
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.locale.AppLocaleManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@StabilityInferred(parameters = 0)
class LocationPushSettingsFragment :
    PreferenceFragmentWithoutBottomBanner() {

    @Inject
    lateinit var appLocaleManager: AppLocaleManager

    @Inject
    lateinit var favoriteDataSource: FavoriteDataSource

    @Inject
    lateinit var warnPushController: WarnPushController

    @Inject
    lateinit var pushController: PushController

    private var preferenceCategory: WeatherPreferenceCategory? = null
    private var warnGeneral: WarnSwitchPreference? = null
    private var warnLevels: Preference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The findPreference lookups below only find the preferences inflated here, so this call
        // must come first.
        addPreferencesFromResource(R.xml.preferences_push_location)
        preferenceCategory = WeatherPreferenceCategory(
            findPreference(getString(R.string.pref_key_push_settings_for_location)) as PreferenceCategory
        ).apply {
            setOrderingAsAdded(false)
        }
        findPreference(getString(R.string.pref_key_push_all_push_settings)).setOnPreferenceClickListener {
            val intent = IntentUtils.buildPushSettingsIntent(requireContext())
            startActivity(intent)
            true
        }
    }

    /**
     * This reads the arguments on every access. The !! throws if the fragment was not built
     * through create(), which is the only shown code that stores EXTRA_FAVORITE.
     */
    private val favorite
        get() = requireArguments().getParcelable<Favorite>(EXTRA_FAVORITE)!!

    /**
     * This works on a fresh copy from the data source, not the cached argument. If the favorite
     * was deleted meanwhile, the host activity is closed. If the favorite does not support warn
     * push, the screen keeps only its XML preferences.
     */
    private suspend fun updateUi(cachedFavorite: Favorite) {
        val favorite = favoriteDataSource.getUpToDateVersion(cachedFavorite)
        if (favorite == null) {
            Timber.w("Favorite deleted in background, abort")
            activity?.finish()
            return
        }

        if (!warnPushController.supportsWarnPush(favorite)) {
            return
        }

        // The switch is only created when settings exist. The level entry is always created, but
        // it is only attached later by updateWarningLevelVisibility.
        if (favorite.warnPushSettings != null) {
            createAndShowWarnGeneral(favorite.warnPushSettings!!)
        }
        createWarnLevelNavigation()

        updateWarningLevelVisibility()
    }

    private fun createAndShowWarnGeneral(warnPushSettings: WarnPushSettings) {
        // Because of this null check, repeated onResume calls reuse one switch instead of adding
        // duplicates, while bind still runs each time to refresh its state.
        if (warnGeneral == null) {
            val pref = WarnSwitchPreference(requireActivity(), warnPushController, requireActivity())
            pref.order = WEATHER_WARNINGS_POS
            pref.setTitle(R.string.prefs_title_push_weather_warnings)
            preferenceCategory?.add(pref)
            warnGeneral = pref
        }

        // When the user toggles the switch, visibility is checked again. That check suspends, so
        // it runs in the fragment's lifecycleScope.
        warnGeneral?.bind(warnPushSettings) {
            lifecycleScope.launch {
                updateWarningLevelVisibility()
            }
        }
    }

    private fun createWarnLevelNavigation() {
        // The entry is built detached from the category. Attaching it is left to
        // updateWarningLevelVisibility.
        if (warnLevels == null) {
            val preference = Preference(requireActivity())
            preference.order = WARNING_LEVELS_POS
            preference.setTitle(R.string.prefs_title_push_adjust_warning_levels)
            preference.setOnPreferenceClickListener {
                startActivity(IntentUtils.buildWarningLevelsIntent(activity))
                true
            }
            warnLevels = preference
        }
    }

    /**
     * Shows or hides the warning levels preference depending on whether warn push is enabled for the favorite
     */
    suspend fun updateWarningLevelVisibility() {

        // The favorite is looked up again from the argument. If it is missing here, the exception
        // is tracked and the screen is left as it is, unlike updateUi, which finishes the
        // activity.
        val upToDateFavorite = favoriteDataSource.getUpToDateVersion(favorite)

        if (upToDateFavorite == null) {
            WeatherExceptionHandler.trackException("favorite not present anymore")
            return
        }

        if (warnPushController.isWarnPushEnabled(upToDateFavorite.warnPushSettings)) {
            warnLevels?.let { preferenceCategory?.add(it) }
        } else {
            warnLevels?.let { preferenceCategory?.remove(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view lifecycle scope cancels this work if the view is destroyed before the reload
        // finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            updateUi(favorite)
        }
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, so changes made on this screen are handed to the upload step
        // when the user leaves.
        pushController.uploadIfPending()
    }

    companion object {
        private const val EXTRA_FAVORITE = "EXTRA_FAVORITE"

        private const val WEATHER_WARNINGS_POS = 0
        private const val WARNING_LEVELS_POS = 1

        @JvmStatic
        fun create(favorite: Favorite): LocationPushSettingsFragment {
            val fragment = LocationPushSettingsFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FAVORITE, favorite)
            fragment.arguments = bundle
            return fragment
        }

    }
}
