/*
 * Singleton store of location state in the app's default SharedPreferences: the last known
 * location as JSON, the automatic-location active and visible flags, permission-request
 * bookkeeping and one counter per LocationEventOrAction. storeLocation and tryGetLocationFromCache
 * form a round trip that keeps only latitude, longitude and time, and a cached fix counts as valid
 * for 15 minutes. updateLastLocationTime writes the timestamp that
 * shouldShowLocationPermissionLayout checks against the remote-config cap in days. remember
 * increments the counters that getProperties reports as user properties.
 */
package com.sysato.androidclient.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.sysato.androidclient.R;
import com.sysato.androidclient.user.LongAs;
import com.sysato.androidclient.user.PropertyProvider;
import com.sysato.androidclient.user.UserProperty;
import com.sysato.androidclient.user.UserPropertyType;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.location.settings.LocationPermissionStatus;
import com.sysato.location.settings.LocationSettings;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationPreferences implements PropertyProvider, LocationSettings {

    /**
     * The key holds a JSON-serialized LocationStored object and no raw coordinates.
     */
    private static final String PREFERENCE_KEY_LOCATION = "KEY_LocationStored";
    private static final Gson GSON = new Gson();
    private static final String PREFERENCE_KEY_ASKED_FOR_LOCATION_PERMISSION = "key_asked_for_location_permission";
    private static final String PREFERENCE_KEY_AMOUNT_OF_LOCATION_PERMISSION_REQUEST = "key_amount_of_location_permission_requests";
    private static final String PREFERENCE_KEY_LOCATION_PERMISSION_STATUS = "key_location_permission_status";
    private static final String PREFERENCE_KEY_LAST_LOCATION_PERMISSION_TIME = "key_last_location_permission_time";
    /**
     * The key of each counter is this prefix plus the enum name, e.g.
     * "location_counter_LOCATION_FOUND_FROM_FUSED", so renaming an enum constant starts a new
     * counter at 0.
     */
    private static final String REMEMBER_PREF_PREFIX = "location_counter_";
    private static final String PREFERENCE_KEY_AUTO_LOCATION_TAP_FORECAST_REDIRECT = "key_auto_location_tap_forecast_redirect";
    private final SharedPreferences sharedPreferences;
    private final String userLocationActivePreferenceKey;
    private final String userLocationVisiblePreferenceKey;
    /**
     * Read only by shouldShowLocationPermissionLayout, which takes the cap in days from its
     * config.
     */
    private AppSettingsConfigService appSettings;

    @Inject
    public LocationPreferences(final Context context,
                               AppSettingsConfigService appSettings) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.appSettings = appSettings;
        // Both flag keys come from string resources, so the flags live under whatever keys those
        // resources define.
        userLocationActivePreferenceKey = context.getString(R.string.prefs_key_user_location_active);
        userLocationVisiblePreferenceKey = context.getString(R.string.prefs_key_automatic_location);
    }

    /*
     * User Properties
     */

    @Override
    public List<UserProperty> getProperties() {
        // Adds one property for every LocationEventOrAction constant, including those never
        // remembered (count 0) and those whose read failed (count -1).
        final List<UserProperty> userPropertyFullList = new ArrayList<>();
        final LocationEventOrAction[] values = LocationEventOrAction.values();
        for (LocationEventOrAction value : values) {
            final UserProperty userProperty = new UserProperty(UserPropertyType.UserLocation, value.name(), getCount(value), LongAs.Count);
            userPropertyFullList.add(userProperty);
        }
        return userPropertyFullList;
    }

    void storeLocation(@NonNull Location location) {
        // Despite the annotation, a null still reaches here at run time; it is reported and
        // nothing is written, so the earlier stored value stays.
        if (location == null) {
            WeatherExceptionHandler.trackException("location should not be NULL");
            return;
        }

        try {
            // Only latitude, longitude and time are kept; accuracy, provider and other Location
            // fields are lost in the round trip.
            final LocationStored locationStored = new LocationStored();
            locationStored.latitude = location.getLatitude();
            locationStored.longitude = location.getLongitude();
            locationStored.time = location.getTime();
            final String json = GSON.toJson(locationStored);
            // apply() writes asynchronously; a read right after this call still sees the new value
            // in memory.
            sharedPreferences.edit().putString(PREFERENCE_KEY_LOCATION, json).apply();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    @Nullable
    Location tryGetLocationFromCache() {
        try {
            String jsonLocationStored = sharedPreferences.getString(PREFERENCE_KEY_LOCATION, "");
            // An absent key reads as the empty default and returns null without parsing.
            if (TextUtils.isEmpty(jsonLocationStored)) {
                return null;
            }

            final LocationStored locationStored = GSON.fromJson(jsonLocationStored, LocationStored.class);
            if (locationStored != null) {
                // The restored object gets the provider name "FROM_PREFERENCES" in place of the
                // original one.
                final Location location = new Location("FROM_PREFERENCES");
                location.setLatitude(locationStored.latitude);
                location.setLongitude(locationStored.longitude);
                location.setTime(locationStored.time);

                // a stored location older than 15 minutes is not used
                final long _15minutes = 15 * DateUtils.MINUTE_IN_MILLIS;
                // With stored time T the fix is returned while now ≤ T + 900000 ms; one
                // millisecond later it is rejected. A stored time in the future passes this check.
                if ((location.getTime() + _15minutes) < System.currentTimeMillis()) {
                    return null;
                }

                return location;
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return null;
    }

    @Override
    public boolean isUserLocationVisible() {
        // Defaults to true when the key was never written.
        return sharedPreferences.getBoolean(userLocationVisiblePreferenceKey, true);
    }

    private void setUserLocationVisible(boolean valueNew) {
        sharedPreferences.edit().putBoolean(userLocationVisiblePreferenceKey, valueNew).apply();
    }

    public void setUserLocationActive() {
        setUserLocationActive(true);
    }

    public void setUserLocationInactive() {
        setUserLocationActive(false);
    }

    public void setUserLocationVisible() {
        setUserLocationVisible(true);
    }

    public void setUserLocationInvisible() {
        setUserLocationVisible(false);
    }

    @Override
    public boolean isUserLocationActive() {
        // Defaults to true when never written; hasUserLocationValue tells that default apart from
        // a stored value.
        return sharedPreferences.getBoolean(userLocationActivePreferenceKey, true);
    }

    private void setUserLocationActive(boolean valueNew) {
        sharedPreferences.edit().putBoolean(userLocationActivePreferenceKey, valueNew).apply();
    }

    public boolean hasUserLocationValue() {
        // True as soon as the flag was written at all, even when the stored value is false.
        return sharedPreferences.contains(userLocationActivePreferenceKey);
    }

    /**
     * Whether the next bind of the auto location opens its forecast once (set when the auto location
     * was tapped before it had a valid location). False when never set.
     */
    public boolean shouldAutoLocationTapForecastRedirect() {
        return sharedPreferences.getBoolean(PREFERENCE_KEY_AUTO_LOCATION_TAP_FORECAST_REDIRECT, false);
    }

    public void setAutoLocationTapForecastRedirect(boolean redirect) {
        sharedPreferences.edit().putBoolean(PREFERENCE_KEY_AUTO_LOCATION_TAP_FORECAST_REDIRECT, redirect).apply();
    }

    public void setHasAskedForLocationPermission() {
        sharedPreferences.edit().putBoolean(PREFERENCE_KEY_ASKED_FOR_LOCATION_PERMISSION, true).apply();
    }

    public boolean hasAskedForLocationPermission() {
        // Runtime permission prompts exist only from API 23 on; earlier versions always count as
        // already asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return sharedPreferences.getBoolean(PREFERENCE_KEY_ASKED_FOR_LOCATION_PERMISSION, false);
        }

        return true;
        // <= pre API 23 versions will never ask
    }

    @SuppressLint("ApplySharedPref")
    public void incrementAmountLocationPermissionDialogsShown() {
        int amount = getAmountLocationPermissionDialogsShown();
        amount++;
        // commit() writes synchronously before returning, unlike the apply() calls elsewhere; the
        // lint annotation silences the warning about it. The value is read, incremented and
        // written in three separate steps.
        sharedPreferences.edit().putInt(PREFERENCE_KEY_AMOUNT_OF_LOCATION_PERMISSION_REQUEST, amount).commit();
    }

    public int getAmountLocationPermissionDialogsShown() {
        return sharedPreferences.getInt(PREFERENCE_KEY_AMOUNT_OF_LOCATION_PERMISSION_REQUEST, 0);
    }

    @Override
    @NonNull
    public LocationPermissionStatus getLocationPermissionStatus() {
        // A status never stored reads as FALSE.
        return LocationPermissionStatus.getFromString(sharedPreferences.getString(PREFERENCE_KEY_LOCATION_PERMISSION_STATUS, LocationPermissionStatus.FALSE.getName()));
    }

    void setLocationPermissionStatus(LocationPermissionStatus state) {
        // UNKNOWN is never persisted; it is reported instead, and the previously stored status
        // stays.
        if (state != LocationPermissionStatus.UNKNOWN) {
            sharedPreferences.edit().putString(PREFERENCE_KEY_LOCATION_PERMISSION_STATUS, state.getName()).apply();
        } else {
            WeatherExceptionHandler.trackException("Try to set UNKOWN, check code");
        }
    }

    public void updateLastLocationTime() {
        // This timestamp is the start of the cap window checked by
        // shouldShowLocationPermissionLayout.
        sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_LOCATION_PERMISSION_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * Cap the permission layout view for the configured number of days before it is shown again.
     */
    public boolean shouldShowLocationPermissionLayout() {
        // For a cap of 3 days the window is 259200000 ms; with a last time T the layout shows only
        // once now is strictly after T + 259200000. A never-written time reads as 0, so the window
        // ends that many days after the epoch and the layout shows.
        final long nextShownMils = appSettings.getConfig().getCapDays() * DateUtils.DAY_IN_MILLIS;
        final long nextPermissionCheck = sharedPreferences.getLong(PREFERENCE_KEY_LAST_LOCATION_PERMISSION_TIME, 0) + nextShownMils;
        final Date next = new Date(nextPermissionCheck);
        final Date now = new Date(System.currentTimeMillis());
        return now.after(next);
    }

    public void remember(LocationEventOrAction whichEventOrAction) {
        try {
            // Reads, adds one and writes in separate steps; the result goes through apply().
            final long current = getCount(whichEventOrAction);
            final String key = getKey(whichEventOrAction);
            sharedPreferences.edit().putLong(key, current + 1).apply();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public long getCount(LocationEventOrAction eventOrAction) {
        try {
            return sharedPreferences.getLong(getKey(eventOrAction), 0);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            // A stored value of another type makes getLong throw ClassCastException; -1 marks that
            // failure to callers and to getProperties.
            return -1;
        }
    }

    private String getKey(LocationEventOrAction eventOrAction) {
        return REMEMBER_PREF_PREFIX + eventOrAction.name();
    }
}
