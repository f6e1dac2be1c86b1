/*
 * Builds the app's settings screen from the preferences XML and wires its entries to tracking,
 * widgets, location, notifications and navigation. onCreate looks up the preference objects and
 * attaches click handlers once. Change listeners are attached in onStart and cleared in onStop, so
 * they are active only while the fragment is started. Each change listener tracks the chosen value
 * as an event and returns true, which lets the framework store the new value. newInstance can pass
 * a NavScreenType that onCreate reads to open the temperature preference straight away.
 */
package com.sysato.androidclient.content.settings

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceCategory
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.StickyNotificationHelper
import com.sysato.androidclient.content.voucher.FeatureActivityController
import com.sysato.androidclient.features.ProductFeatures
import com.sysato.androidclient.navigation.badge.BadgeManager
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.manager.LocationManager
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.navigation.deeplink.model.NavScreenType
import com.sysato.notification.push.PushPreferences
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.util.showToast
import com.sysato.tracking.GenericEventTrackingData
import com.sysato.tracking.db.ViewTrackingDataBase
import com.sysato.widget.WidgetInventory
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class SettingsFragment : PreferenceFragmentWithoutBottomBanner() {
    /**
     * Kept even though onStart removes it from the screen, so a change listener can still be
     * attached and cleared.
     */
    private var prefMap: ListPreference? = null

    /** The preference for the temperature unit. */
    private var prefTemperature: Preference? = null

    /** The preference for the wind speed unit. */
    private var prefWindspeed: Preference? = null

    /** The preference for the precipitation unit. */
    private var prefPrecipitation: Preference? = null

    /** The preference for the theme. */
    private var prefTheme: ListPreference? = null

    /** The preference for the automatic location. */
    private var prefAutomaticLocation: Preference? = null

    /** The preference for the video suggestions in favorites. */
    private var prefVideoSuggestionsInFavorites: Preference? = null

    /** The preference for the notification widget. */
    private var prefNotificationWidget: Preference? = null

    /**
     * Koin's inject is lazy, so each dependency below is resolved on first use, not when the
     * fragment is built.
     */
    private val trackingInterface by inject<TrackingManager>()

    private val sharedPreferences: SharedPreferences by inject()

    val favoriteDataSource: FavoriteDataSource by inject()

    private val badgeManager: BadgeManager by inject()

    val locationManager: LocationManager by inject()

    private val locationPermissionRequester: LocationPermissionRequester by inject()

    private val widgetInventory: WidgetInventory by inject()

    private val premiumAvailability: PremiumAvailability by inject()

    private val productFeatures: ProductFeatures by inject()

    private val pushPreferences: PushPreferences by inject()

    private val stickyNotificationHelper: StickyNotificationHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before every findPreference call below, which only finds keys defined in this
        // XML.
        addPreferencesFromResource(R.xml.preferences)

        // The hard casts throw if the key is missing or is not a ListPreference; the other lookups
        // simply stay null.
        prefTheme = findPreference(getString(R.string.prefs_key_choose_theme)) as ListPreference
        prefMap = findPreference(getString(R.string.prefs_key_choose_map)) as ListPreference
        prefTemperature = findPreference(getString(R.string.prefs_key_temperature))
        prefWindspeed = findPreference(getString(R.string.prefs_key_windspeed))
        prefPrecipitation = findPreference(getString(R.string.prefs_key_precipitation))
        prefAutomaticLocation = findPreference(getString(R.string.prefs_key_automatic_location))
        prefVideoSuggestionsInFavorites =
            findPreference(getString(R.string.prefs_key_video_suggestions_in_favorites))
        prefNotificationWidget =
            findPreference(getString(R.string.prefs_key_notification_widget))
        setPushPreference()
        setVoucherPreference()
        setCachePreferences()
        setShopFeaturePreference()
        // Arguments are set only when newInstance got a non-null screen, so without one this is
        // null and nothing is opened.
        val navigation: NavScreenType? = arguments?.get(EXTRA_NAVIGATION) as? NavScreenType
        if (navigation == NavScreenType.APP_SETTINGS_TEMPERATURE) {
            openPreference(prefTemperature?.key)
        }
    }

    override fun onResume() {
        super.onResume()
        trackingInterface.trackView(ViewTrackingDataBase(VIEW_NAME))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; if the map preference was already removed, the second removal finds
        // nothing and leaves the category unchanged.
        disableChosenMapPreference()
        registerOnPreferenceChangeListener()
    }

    override fun onStop() {
        super.onStop()
        unregisterOnPreferenceChangeListener()
    }

    /**
     * Removes the preference to choose the map type from the modifications category.
     */
    private fun disableChosenMapPreference() {
        val preferenceCategory =
            findPreference(getString(R.string.prefs_key_modifications)) as PreferenceCategory
        // The preference object stays alive in prefMap; only its entry in the modifications
        // category goes away.
        preferenceCategory.removePreference(prefMap)
    }

    private fun fireWidgetUpdateBroadcastsAfterTemperatureChange() {
        // Launched in the fragment's lifecycleScope, so the widget update is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch { widgetInventory.onTemperatureUnitChanged() }
    }

    private fun fireWidgetUpdateBroadcastsAfterWindChange() {
        lifecycleScope.launch { widgetInventory.onWindUnitChanged() }
    }

    private fun handleDeleteCache() {
        // Only shows the toast and tracks "function", "function_localdata_settings",
        // "delete_cache".
        context?.showToast(R.string.prefs_cache_deleted, false)
        trackingInterface.trackEvent(
            GenericEventTrackingData("function", PREFIX_APP_FUNCTION + ACTION_LOCALDATA_SETTINGS, ACTION_DELETE_CACHE)
        )
    }

    private fun handleDeleteLocations() {
        val deleteLocationsDialogFragment = ConfirmDeleteLocationsDialogFragment()
        // The dialog decides what happens next; this method only shows it under the tag
        // "delete_locations_confirmation".
        deleteLocationsDialogFragment.show(requireFragmentManager(), "delete_locations_confirmation")
    }

    private fun handleRedeemVoucher() {
        // Tracks "function_voucher_settings" before starting the voucher screen.
        trackingInterface.trackEvent(GenericEventTrackingData("function", PREFIX_APP_FUNCTION + ACTION_REDEEM_VOUCHER))
        // Nothing is started if the fragment is not attached to an activity.
        activity?.startActivity(IntentUtils.buildVoucherIntent(activity, ""))
    }

    private fun registerOnPreferenceChangeListener() {
        // For example, picking a unit value "C" tracks "function",
        // "function_temperature_settings", "C" and then refreshes the widgets.
        prefTemperature?.setOnPreferenceChangeListener { _: Preference?, newValue: Any? ->
            val toUnit = newValue as String
            trackingInterface.trackEvent(
                GenericEventTrackingData(
                    "function",
                    PREFIX_APP_FUNCTION + ACTION_TEMPERATURE_SETTINGS,
                    toUnit
                )
            )
            fireWidgetUpdateBroadcastsAfterTemperatureChange()
            true
        }

        // Same pattern as temperature: track the unit, then tell the widgets about the new wind
        // unit.
        prefWindspeed?.setOnPreferenceChangeListener { _: Preference?, newValue: Any? ->
            val toUnit = newValue as String
            trackingInterface.trackEvent(
                GenericEventTrackingData(
                    "function",
                    PREFIX_APP_FUNCTION + ACTION_WINDSPEED_SETTINGS,
                    toUnit
                )
            )
            fireWidgetUpdateBroadcastsAfterWindChange()
            true
        }

        // Precipitation changes are tracked only; no widget refresh is triggered.
        prefPrecipitation?.setOnPreferenceChangeListener { _: Preference?, newValue: Any? ->
            val toUnit = newValue as String
            trackingInterface.trackEvent(
                GenericEventTrackingData(
                    "function",
                    PREFIX_APP_FUNCTION + ACTION_PRECIPITATION_SETTINGS,
                    toUnit
                )
            )
            true
        }

        prefMap?.setOnPreferenceChangeListener { _: Preference?, newValue: Any? ->
            val mapType = newValue as String
            // Stores the value itself under the map key with apply, which writes to disk
            // asynchronously, then returns true so the preference also takes the value.
            val editor = sharedPreferences.edit()
            editor.putString(
                this@SettingsFragment.requireContext().getString(R.string.prefs_key_choose_map),
                mapType
            )
            editor.apply()
            trackingInterface.trackEvent(
                GenericEventTrackingData(
                    "function",
                    PREFIX_APP_FUNCTION + ACTION_MAP_SETTINGS,
                    mapType
                )
            )
            true
        }

        // Entry labels depend on the API level: Q (API 29) and above use one array, older versions
        // the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            prefTheme?.setEntries(R.array.prefs_themes_values_since_q)
        } else {
            prefTheme?.setEntries(R.array.prefs_themes_values_before_q)
        }
        prefTheme?.setOnPreferenceChangeListener { _: Preference?, newValue: Any? ->
            badgeManager.onThemeChange()
            val theme = newValue as String
            trackingInterface.trackEvent(
                GenericEventTrackingData(
                    "function",
                    PREFIX_APP_FUNCTION + ACTION_THEME_SETTINGS,
                    theme
                )
            )
            true
        }

        prefAutomaticLocation?.setOnPreferenceChangeListener { _: Preference?, newValue: Any? ->
            if (newValue as Boolean) {
                locationManager.setUserLocationVisible()
                locationManager.setUserLocationActive()
                // A location update is requested at once only when requestPermissionsIfMissing
                // returns false.
                if (!locationPermissionRequester.requestPermissionsIfMissing(requireActivity(), LocationPermissionRequestSource.SETTINGS)) {
                    // Uses the activity's lifecycleScope, so the request survives this fragment
                    // being stopped or destroyed while the activity lives.
                    requireActivity().lifecycleScope.launch { locationManager.requestLocationUpdate(LocationQuerySource.ENABLE_AUTO_LOCATION) }
                }
            } else {
                locationManager.setUserLocationInvisible()
                locationManager.setUserLocationInactive()
                // Turning it off clears both flags and deletes the stored user location from the
                // favorites data.
                lifecycleScope.launch { favoriteDataSource.deleteUserLocation() }
            }
            true
        }

        prefVideoSuggestionsInFavorites?.setOnPreferenceChangeListener { _: Preference?, newValue: Any? ->
            Timber.v("prefVideoSuggestionsInFavorites.onPreferenceChange() | newValue = %s", newValue)
            val editor = sharedPreferences.edit()
            // The cast to Boolean also smart-casts newValue, which lets the tracking label below
            // use it directly as a condition.
            editor.putBoolean(
                requireContext().getString(R.string.prefs_key_video_suggestions_in_favorites),
                newValue as Boolean
            ).apply()
            trackingInterface.trackEvent(
                GenericEventTrackingData(
                    "function",
                    PREFIX_APP_FUNCTION + ACTION_VIDEO_IN_FAVORITES_SETTINGS,
                    if (newValue) "true" else "false"
                )
            )
            true
        }

        prefNotificationWidget?.setOnPreferenceChangeListener { _, newValue ->
            Timber.v("prefNotificationWidget.onPreferenceChange() | newValue = %s", newValue)

            // The new value is written explicitly with apply before the notification is started or
            // stopped.
            sharedPreferences
                .edit()
                .putBoolean(
                    requireContext().getString(R.string.prefs_key_notification_widget),
                    newValue as Boolean,
                ).apply()

            if (newValue == true) {
                // Enabling the sticky notification first turns push auto update off; disabling it
                // leaves that setting alone.
                pushPreferences.setAutoUpdate(false)
                stickyNotificationHelper.startStickyNotification()
            } else {
                stickyNotificationHelper.stopStickyNotification()
            }
            true
        }
    }

    private fun setCachePreferences() {
        // Click handlers return true to mark the click as handled.
        findPreference(getString(R.string.prefs_key_delete_cache))
                .setOnPreferenceClickListener { handleDeleteCache(); true }
        findPreference(getString(R.string.prefs_key_delete_locations))
                .setOnPreferenceClickListener { handleDeleteLocations(); true }
    }

    private fun setPushPreference() {
        findPreference(getString(R.string.pref_key_push))
                .setOnPreferenceClickListener {
                    // Builds the push settings intent from requireActivity, which throws if the
                    // fragment has no activity.
                    activity?.startActivity(IntentUtils.buildPushSettingsIntent(requireActivity()))
                    true
                }
    }

    private fun setVoucherPreference() {
        findPreference(getString(R.string.prefs_key_voucher))
                .setOnPreferenceClickListener { handleRedeemVoucher(); true }
    }

    private fun setShopFeaturePreference() {
        val pref = findPreference(getString(R.string.pref_key_shop_feature))
        // isAvailable().value may be null; the == true check below treats null like false.
        val iconsFeature = productFeatures.icons.isAvailable().value
        // The shop entry stays and opens the feature shop if premium is available or the icons
        // feature is on; otherwise it is removed.
        if (premiumAvailability.available() || iconsFeature == true) {
            pref.setOnPreferenceClickListener {
                activity?.startActivity(FeatureActivityController.buildFeatureShopIntent(requireActivity()))
                true
            }
        } else {
            val category = findPreference(getString(R.string.prefs_key_modifications)) as PreferenceCategory
            // A missing entry is only reported as a tracked exception; removal is still attempted
            // right after.
            if (category.findPreference(pref.key) == null) {
                val exception = "Can't remove the preference because it's not found in the parent category"
                WeatherExceptionHandler.trackException(exception)
            }
            category.removePreference(pref)
        }
    }

    private fun unregisterOnPreferenceChangeListener() {
        // Mirrors registerOnPreferenceChangeListener, clearing every listener set there so none
        // outlives onStop.
        prefTemperature?.onPreferenceChangeListener = null
        prefWindspeed?.onPreferenceChangeListener = null
        prefPrecipitation?.onPreferenceChangeListener = null
        prefTheme?.onPreferenceChangeListener = null
        prefMap?.onPreferenceChangeListener = null
        prefAutomaticLocation?.onPreferenceChangeListener = null
        prefVideoSuggestionsInFavorites?.onPreferenceChangeListener = null
        prefNotificationWidget?.onPreferenceChangeListener = null
    }

    companion object {
        /**
         * Argument key that newInstance writes and onCreate reads.
         */
        const val EXTRA_NAVIGATION = "extra_navigation"

        private const val VIEW_NAME = "settings"
        /**
         * Prefixed to each ACTION constant, e.g. "function_" + "map_settings" gives
         * "function_map_settings".
         */
        private const val PREFIX_APP_FUNCTION = "function_"
        private const val ACTION_TEMPERATURE_SETTINGS = "temperature_settings"
        private const val ACTION_WINDSPEED_SETTINGS = "windspeed_settings"
        private const val ACTION_PRECIPITATION_SETTINGS = "precipitation_settings"
        private const val ACTION_MAP_SETTINGS = "map_settings"
        private const val ACTION_THEME_SETTINGS = "theme_settings"
        private const val ACTION_LOCALDATA_SETTINGS = "localdata_settings"
        private const val ACTION_DELETE_CACHE = "delete_cache"
        private const val ACTION_REDEEM_VOUCHER = "voucher_settings"
        private const val ACTION_VIDEO_IN_FAVORITES_SETTINGS = "video_in_favorites_settings"

        @JvmStatic
        fun newInstance(navigation: NavScreenType? = null) = SettingsFragment().also {
            navigation?.let { screen -> it.arguments = bundleOf(EXTRA_NAVIGATION to screen) }
        }
    }
}
