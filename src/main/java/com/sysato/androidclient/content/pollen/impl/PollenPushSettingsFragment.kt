/*
 * Builds the pollen push settings screen from an XML preference resource, then fills three
 * categories at runtime: an info category for hints, a region category with a user-location switch
 * and one switch per pollen region, and a type category with one switch per pollen type. The
 * master pollen switch stores its value in PushPreferences and adds or removes all three
 * categories together. Region loading and the hint decision run as coroutines on lifecycleScope,
 * so they complete after onCreate returns. While global push is off, a dialog offers to enable it,
 * shown from onResume or by clicking the global-push info preference.
 */
package com.sysato.androidclient.content.pollen.impl

import android.app.AlertDialog
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceCategory
import android.preference.PreferenceScreen
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.data.PollenType
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.content.settings.SettingsViewTrackingData
import com.sysato.androidclient.content.settings.WetterGlobalPushDisabledInfoPreference
import com.sysato.androidclient.content.settings.WetterSwitchPreference
import com.sysato.androidclient.push.PushController
import com.sysato.androidclient.push.PushPreferences
import com.sysato.location.settings.LocationSettings
import com.sysato.tracking.TrackingInterface
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PollenPushSettingsFragment : PreferenceFragmentWithoutBottomBanner() {
    private var preferenceCategoryPollenInfo: PreferenceCategory? = null
    private var preferenceCategoryPollenRegions: PreferenceCategory? = null
    private var preferenceCategoryPollenTypes: PreferenceCategory? = null
    private var preferenceGlobalPushDisabledInfo: WetterGlobalPushDisabledInfoPreference? = null

    /**
     * Kept as a builder: each show() call creates and shows a new dialog, and that dialog is
     * stored in shownGlobalPushDisabledDialog so onResume can tell whether one is still open.
     */
    private var globalPushDisabledDialog: AlertDialog.Builder? = null
    private var shownGlobalPushDisabledDialog: AlertDialog? = null
    /**
     * The running hint update. It is cancelled before each new one starts, so an older check that
     * finishes late cannot add a hint after a newer check has cleared the category.
     */
    private var hintJob: Job? = null

    @Inject
    lateinit var locationSettings: LocationSettings

    @Inject
    lateinit var pushController: PushController

    @Inject
    lateinit var pollenPushController: PollenPushController

    @Inject
    lateinit var pushPreferences: PushPreferences

    @Inject
    lateinit var trackingInterface: TrackingInterface

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences_pollen_push)

        // These casts throw if a key is missing from the XML or names something other than a
        // category, so the keys and the XML must stay in sync.
        preferenceCategoryPollenInfo = findPreference(getString(R.string.pref_key_push_pollen_info)) as PreferenceCategory
        preferenceCategoryPollenRegions = findPreference(getString(R.string.pref_key_push_pollen_regions)) as PreferenceCategory
        preferenceCategoryPollenTypes = findPreference(getString(R.string.pref_key_push_pollen_types)) as PreferenceCategory
        preferenceGlobalPushDisabledInfo = WetterGlobalPushDisabledInfoPreference(requireContext())

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.pollen_push_enable_global_push_title)
            .setMessage(R.string.pollen_push_enable_global_push)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                pushController.setPushEnabled(true)
                // Global push is now on, so the notice that it is off is no longer needed.
                preferenceCategoryPollenInfo?.removePreference(preferenceGlobalPushDisabledInfo)
            }
            .setNegativeButton(android.R.string.no) { _, _ ->
                // Re-add the hint without showing it twice
                preferenceCategoryPollenInfo?.removePreference(preferenceGlobalPushDisabledInfo)
                preferenceCategoryPollenInfo?.addPreference(preferenceGlobalPushDisabledInfo)
            }
            .create()
        globalPushDisabledDialog = builder

        val pollenPushSwitch = findPreference(getString(R.string.pref_key_push_pollen)) as WetterSwitchPreference?
        pollenPushSwitch!!.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            val pushEnabled = newValue as Boolean
            // The value is copied into PushPreferences, and the categories follow it at once.
            // Returning true also lets the switch persist the value under its own key.
            pushPreferences.pollenPushEnabled = pushEnabled
            showOrHidePushSettings(pushEnabled)
            true
        }

        // Returning false leaves the click unhandled, so the preference's default click handling
        // still runs after the dialog is shown.
        preferenceGlobalPushDisabledInfo?.setOnPreferenceClickListener {
            shownGlobalPushDisabledDialog = globalPushDisabledDialog?.show()
            false
        }

        // Runs before the regions and types are added because it only reads stored state, not the
        // switches built below.
        showOrHideHint()

        addPollenRegions()
        addPollenTypes()

        // The categories start in the state matching the switch's checked value when the screen
        // opens.
        val isPollenPushEnabled = pollenPushSwitch.isChecked
        showOrHidePushSettings(isPollenPushEnabled)
    }

    public override fun onResume() {
        super.onResume()
        // Tracked on every resume, not once per creation, so each return to the screen counts as a
        // view.
        trackingInterface.trackView(SettingsViewTrackingData("push-pollen"))

        // Checked on every resume, so the dialog comes back each time the screen returns while
        // global push is off, unless it is still open.
        if (!pushController.isPushEnabled && shownGlobalPushDisabledDialog?.isShowing != true) {
            shownGlobalPushDisabledDialog = globalPushDisabledDialog?.show()
        }
    }

    /**
     * Adds a hint when push would deliver nothing, meaning no location or region is subscribed, or
     * no pollen type is selected. A change listener runs before its new value is saved, so a type
     * switch passes itself and its pending value as typeSelected. Example: location subscribed and
     * typeSelected true gives shownIn true, so no hint is added.
     */
    private fun showOrHideHint(changedPref: Preference? = null, typeSelected: Boolean = false) {
        hintJob?.cancel()
        hintJob = lifecycleScope.launch {
            // Clearing first keeps at most one hint in the category. It also removes the
            // global-push notice if that notice was added here.
            preferenceCategoryPollenInfo?.removeAll()

            val key = changedPref?.key ?: ""
            val locationSubscribedForPollenPush = pushPreferences.isUserLocationSubscribedForPollenPush
            val anyRegionSubscribed = pollenPushController.isAnyRegionSubscribed()
            val anyPollenTypSelectedInPushSettings = PollenType.isAnyPollenTypSelectedInPushSettings(requireContext(), key)

            val shownIn = (locationSubscribedForPollenPush || anyRegionSubscribed) && (anyPollenTypSelectedInPushSettings || typeSelected)
            if (!shownIn) {
                preferenceCategoryPollenInfo?.addPreference(WetterPollenPushInfoPreference(requireContext()))
            }
        }
    }

    /**
     * Location names are grouped by region id so each region switch can list the saved locations
     * inside it. For example, locations A and B in region r1 give that switch the summary "A, B".
     * The user location instead sets the summary of the separate location switch.
     */
    private fun addPollenRegions() {
        lifecycleScope.launch {
            val userLocation = pollenPushController.getPollenLocations()
            val locationNames = LinkedHashMap<String, MutableList<String?>>()
            val userLocationPreference = WetterSwitchPreference(context)
            userLocationPreference.title = getString(R.string.prefs_title_push_location)
            userLocationPreference.isChecked = pushPreferences.isUserLocationSubscribedForPollenPush
            userLocationPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                pushPreferences.setUserLocationSubscribedForPollenPush(newValue as Boolean)
                showOrHideHint()
                true
            }

            var hasUserLocation = false
            for (location in userLocation) {
                val region = location.region
                if (location.isUserLocation) {
                    if (region != null) {
                        userLocationPreference.summary = region.name
                    }
                    // If several user locations are returned, the last one that has a region sets
                    // the summary.
                    hasUserLocation = true
                } else {
                    val regionId = region?.id ?: ""
                    var names = locationNames[regionId]
                    if (names == null) {
                        names = LinkedList()
                    }
                    names.add(location.name)
                    locationNames[regionId] = names
                }
            }

            // A fallback summary is used when no user location came back, so the switch never
            // shows an empty line.
            if (!hasUserLocation) {
                userLocationPreference.summary = getString(R.string.location_has_no_pollen_region)
            }
            // This only controls whether the switch appears; the stored subscription is read above
            // either way.
            if (locationSettings.isUserLocationVisible) {
                preferenceCategoryPollenRegions?.addPreference(userLocationPreference)
            }

            val regions = pollenPushController.getAllRegions()

            if (regions.isNotEmpty()) {
                for (region in regions) {
                    val preference = WetterSwitchPreference(requireContext())
                    // The default only sets the initial checked state; later changes go through
                    // setSubscription.
                    preference.setDefaultValue(region.isSubscribed)
                    preference.title = region.name
                    val names = locationNames[region.id]
                    if (!names.isNullOrEmpty()) {
                        preference.summary = TextUtils.join(", ", names)
                    }
                    // The subscription call runs in its own coroutine, so the listener returns
                    // true at once. The hint is refreshed only after setSubscription finishes.
                    preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                        lifecycleScope.launch {
                            pollenPushController.setSubscription(region, newValue as Boolean)
                            showOrHideHint()
                        }
                        true
                    }
                    preferenceCategoryPollenRegions?.addPreference(preference)
                }
            } else {
                // A plain, untoggleable row tells the user that no regions exist instead of
                // leaving the category empty.
                val noRegionsPreference = Preference(requireContext())
                noRegionsPreference.setTitle(getString(R.string.no_pollen_regions))
                preferenceCategoryPollenRegions?.addPreference(noRegionsPreference)
            }
        }
    }

    private fun addPollenTypes() {
        for (pollenType in PollenType.getSortedList(requireContext())) {
            val preference = WetterSwitchPreference(requireContext())
            // Each type switch is persisted under its pushKey. The default below applies only
            // while nothing is stored for that key.
            preference.key = pollenType.pushKey
            preference.title = pollenType.name
            preference.setDefaultValue(pollenType.isPollenTypeSelectedInSettings(requireContext()))
            preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { changedPreference, newValue ->
                showOrHideHint(changedPreference, newValue as Boolean)
                true
            }
            preferenceCategoryPollenTypes?.addPreference(preference)
        }
    }

    /**
     * The info category is added and removed with the others, so hints disappear whenever pollen
     * push is off.
     */
    private fun showOrHidePushSettings(pushEnabled: Boolean) {
        if (pushEnabled) {
            add(getPreferenceScreen(), preferenceCategoryPollenInfo, preferenceCategoryPollenRegions, preferenceCategoryPollenTypes)
            return
        }

        remove(getPreferenceScreen(), preferenceCategoryPollenInfo, preferenceCategoryPollenRegions, preferenceCategoryPollenTypes)
    }

    private fun remove(fromPreferenceScreen: PreferenceScreen, vararg preferences: Preference?) {
        // Fields that were never set are null and are skipped instead of being passed to the
        // screen.
        for (preference in preferences) {
            if (preference != null) {
                fromPreferenceScreen.removePreference(preference)
            }
        }
    }

    private fun add(fromPreferenceScreen: PreferenceScreen, vararg preferences: Preference?) {
        for (preference in preferences) {
            if (preference != null) {
                fromPreferenceScreen.addPreference(preference)
            }
        }
    }
}
