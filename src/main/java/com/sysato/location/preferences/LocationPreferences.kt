/*
 * Persists location-related settings in the injected SharedPreferences and implements
 * LocationSettings on top of them. The last device location is cached as a JSON LocationStored
 * string and handed back as a Location only while it is at most 15 minutes old. Boolean keys
 * resolved from string resources track whether the user location is active and visible. Other keys
 * count the permission dialogs shown and hold the permission status, the previous auto-location
 * zip code and the current-location feedback. Each setter opens its own editor and writes one key;
 * all use apply except the dialog counter, which commits.
 */
package com.sysato.location.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.text.format.DateUtils
import com.google.gson.Gson
import com.sysato.location.R
import com.sysato.location.model.LocationStored
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.settings.LocationPermissionStatus
import com.sysato.shared.location.settings.LocationSettings

@SuppressLint("ApplySharedPref")
@Suppress("unused")
class LocationPreferences(
    context: Context,
    private val sharedPreferences: SharedPreferences
) : LocationSettings {

    companion object {
        private const val KEY_PREVIOUS_AUTO_LOCATION_ZIP_CODE = "KEY_PREVIOUS_AUTO_LOCATION_ZIP_CODE"
        private const val PREFERENCE_KEY_LOCATION = "KEY_LocationStored"
        private const val PREFERENCE_KEY_ASKED_FOR_LOCATION_PERMISSION = "key_asked_for_location_permission"
        private const val PREFERENCE_KEY_AMOUNT_OF_LOCATION_PERMISSION_REQUEST = "key_amount_of_location_permission_requests"
        private const val PREFERENCE_KEY_LOCATION_PERMISSION_STATUS = "key_location_permission_status"
        private const val KEY_FEEDBACK_CURRENT_LOCATION = "KEY_FEEDBACK_CURRENT_LOCATION"
        private const val KEY_FEEDBACK_CURRENT_LOCATION_STATE = "KEY_FEEDBACK_CURRENT_LOCATION_STATE"
    }

    /**
     * Resolved once at construction from string resources, so these keys match whatever the
     * resources define.
     */
    private val userLocationActivePreferenceKey = context.getString(R.string.prefs_key_user_location_active)
    private val userLocationVisiblePreferenceKey = context.getString(R.string.prefs_key_automatic_location)

    // caching
    fun storeLocation(location: Location) {
        try {
            // Only latitude, longitude and fix time are kept; the rest of the Location is dropped.
            val locationStored = LocationStored(location.latitude, location.longitude, location.time)

            val editor = sharedPreferences.edit()
            val locationString = Gson().toJson(locationStored)
            editor.putString(PREFERENCE_KEY_LOCATION, locationString)
            editor.apply()
        } catch (throwable: Throwable) {
            // Any failure while building or serializing is reported and swallowed, so callers
            // never see it.
            WeatherExceptionHandler.trackException(throwable)
        }
    }

    fun tryGetLocationFromCache(): Location? {
        try {
            // A missing key yields the empty default, which skips parsing and falls through to
            // null.
            val locationStoredJson = sharedPreferences.getString(PREFERENCE_KEY_LOCATION, "")!!
            if (locationStoredJson.isNotEmpty()) {
                val locationsStored = Gson().fromJson(locationStoredJson, LocationStored::class.java)
                if (locationsStored != null) {
                    // The rebuilt Location is returned only if fresh: stored at 10:00, it is
                    // returned up to 10:15:00.000 and null one millisecond later.
                    return Location("FROM_PREFERENCES").apply {
                        latitude = locationsStored.latitude
                        longitude = locationsStored.longitude
                        time = locationsStored.time
                    }.takeIf { it.time + 15 * DateUtils.MINUTE_IN_MILLIS >= System.currentTimeMillis()}
                }
            }

        } catch (throwable: Throwable) {
            WeatherExceptionHandler.trackException(throwable)
        }

        return null
    }

    /**
     * Defaults to true when never set, unlike the active flag below, which defaults to false.
     */
    override fun isUserLocationVisible() = sharedPreferences.getBoolean(userLocationVisiblePreferenceKey, true)

    private fun setUserLocationVisible(valueNew: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(userLocationVisiblePreferenceKey, valueNew)
        editor.apply()
    }

    fun setUserLocationActive() = setUserLocationActive(true)

    fun setUserLocationInactive() = setUserLocationActive(false)

    fun setUserLocationVisible() = setUserLocationVisible(true)

    fun setUserLocationInvisible() = setUserLocationVisible(false)

    /**
     * Distinguishes "never set" from an explicit false, which isUserLocationActive alone cannot,
     * since both read as false.
     */
    fun hasUserLocationActivePreference() = sharedPreferences.contains(userLocationActivePreferenceKey)

    override fun isUserLocationActive() = sharedPreferences.getBoolean(userLocationActivePreferenceKey, false)

    private fun setUserLocationActive(valueNew: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(userLocationActivePreferenceKey, valueNew)
        editor.apply()
    }

    fun setHasAskedForLocationPermission() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(PREFERENCE_KEY_ASKED_FOR_LOCATION_PERMISSION, true)
        editor.apply()
    }

    fun incrementAmountLocationPermissionDialogsShown() {
        val editor = sharedPreferences.edit()
        // Reads the current count (0 if absent) and writes it plus one; commit writes
        // synchronously, so the new count is stored before this returns.
        editor.putInt(PREFERENCE_KEY_AMOUNT_OF_LOCATION_PERMISSION_REQUEST, getAmountLocationPermissionDialogsShown() + 1)
        editor.commit()
    }

    fun getAmountLocationPermissionDialogsShown() = sharedPreferences.getInt(PREFERENCE_KEY_AMOUNT_OF_LOCATION_PERMISSION_REQUEST, 0)

    fun setAutoLocationZipCode(zipCode: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_PREVIOUS_AUTO_LOCATION_ZIP_CODE, zipCode)
        editor.apply()
    }

    /**
     * A null zip code, or a missing key, reads back as an empty string, so callers always get a
     * non-null value.
     */
    fun getPreviousAutoLocationZipCode(): String = sharedPreferences.getString(KEY_PREVIOUS_AUTO_LOCATION_ZIP_CODE, "")?: ""

    override var locationPermissionStatus: LocationPermissionStatus
        get() = LocationPermissionStatus.getFromString(
            sharedPreferences.getString(PREFERENCE_KEY_LOCATION_PERMISSION_STATUS, LocationPermissionStatus.FALSE.key))

        set(value) {
        // UNKNOWN is never persisted; the attempt is reported instead and the previously stored
        // status is left in place.
        if (value != LocationPermissionStatus.UNKNOWN) {
            val editor = sharedPreferences.edit()
            editor.putString(PREFERENCE_KEY_LOCATION_PERMISSION_STATUS, value.key)
            editor.apply()
        } else {
            WeatherExceptionHandler.trackException("Try to set UNKNOWN, check code")
        }
    }

    //Feedbacks
    fun getFeedbackCurrentLocation(): String? {
        // Returns an empty string, not null, when no feedback has been stored yet.
        return sharedPreferences.getString(KEY_FEEDBACK_CURRENT_LOCATION, "")
    }

    fun setFeedbackCurrentLocation(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_FEEDBACK_CURRENT_LOCATION, value)
        editor.apply()
    }

    fun isFeedbackSeen(): Boolean {
        // Defaults to false until setFeedbackSeen stores a value.
        return sharedPreferences.getBoolean(KEY_FEEDBACK_CURRENT_LOCATION_STATE, false)
    }

    fun setFeedbackSeen(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_FEEDBACK_CURRENT_LOCATION_STATE, value)
        editor.apply()
    }
}
