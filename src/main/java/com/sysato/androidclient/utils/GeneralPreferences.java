/*
 * Wraps one SharedPreferences instance with typed getters and setters for app-wide flags, counters
 * and timestamps. Every write goes through edit().apply(), which commits to memory at once and
 * writes to disk in the background. The constructor stores the install date the first time it
 * runs, so getTrackingInstallDate returns a formatted date from then on. Pollen hint state is kept
 * as counts, and any positive count means "seen".
 */
package com.sysato.androidclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenHintPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.DayTimeUtils;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * class for accessing general SharedPreferences from one point
 */

public class GeneralPreferences implements PollenHintPreferences {

    private final SharedPreferences sharedPreferences;
    /**
     * This key comes from string resources rather than a constant, so it matches the key used
     * wherever that resource is read.
     */
    private final String onboardingUserLocationSeen;

    private static final String KEY_FAVORITE_COUNT = "KEY_FAVORITE_COUNT";
    private static final String KEY_APP_VERSION = "KEY_APP_VERSION";

    private static final String KEY_POLLEN_DETAILS_FRAGMENT_SEEN = "KEY_POLLEN_DETAILS_FRAGMENT_SEEN";
    private static final String KEY_VIEWS_FORECAST_FRAGMENT = "KEY_VIEWS_FORECAST_FRAGMENT";
    private static final String KEY_POLLEN_HINT_SEEN = "KEY_POLLEN_BOTTOM_HINT_SEEN";
    private static final String KEY_LAST_FETCHED_INTERSTITIAL_TIME = "KEY_LAST_FETCHED_INTERSTITIAL_TIME";
    private static final String KEY_LAST_WARNING_REGIONS_UPDATE = "KEY_LAST_WARNING_REGIONS_UPDATE";
    private static final String KEY_USE_INTERSTITIAL_FREQUENCY_CAP = "KEY_USE_INTERSTITIAL_FREQUENCY_CAP";


    /**
     * Holds the install date as an ISO date-time string, written once by setInstallDateIfNotSet.
     */
    private static final String KEY_INSTALL_DATE = "track_install_date";

    private final DayTimeUtils dayTimeUtils = new DayTimeUtils();

    public GeneralPreferences(Context context, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        onboardingUserLocationSeen = context.getString(R.string.pref_key_onboarding_user_location_seen);

        // init the install date to set it once
        setInstallDateIfNotSet();
    }

    /**
     * Returns true when no value is stored (the -1 default) or when the stored value equals the
     * fixed marker written by setHasDoneUpdate. A store with no value therefore also counts as
     * already updated.
     */
    public boolean hasAlreadyDoneUpdate() {
        return sharedPreferences.getInt(KEY_APP_VERSION, -1) == -1 || sharedPreferences.getInt(KEY_APP_VERSION, -1) == 1515251402;
    }

    public void setHasDoneUpdate() {
        // A repeated call is reported as an exception, but the marker is still written afterwards.
        if (hasAlreadyDoneUpdate()) {
            WeatherExceptionHandler.trackException("Duplicate call of hasSetDoneUpdate");
        }
        sharedPreferences.edit().putInt(KEY_APP_VERSION, 1515251402).apply();
    }

    /**
     * Checks if a user has seen the user location onboarding or not.
     *
     * @return whether the user has seen the onboarding
     */
    public boolean hasSeenPreGeoBoarding() {
        return sharedPreferences.getBoolean(onboardingUserLocationSeen, false);
    }

    /**
     * gets the current favorite count
     *
     * @return the current amount of favorites
     */
    public long getFavoriteCount() {
        return sharedPreferences.getLong(KEY_FAVORITE_COUNT, 0);
    }

    /**
     * sets the current count of favorites
     *
     * @param countNew count to be set
     */
    public void setFavoriteCount(long countNew) {
        sharedPreferences.edit().putLong(KEY_FAVORITE_COUNT, countNew).apply();
    }

    @Override
    public void incrementForecastFragmentViews() {
        Timber.v("incrementForecastFragmentViews()");

        // Counts from 0 when the key is absent and stores the previous value plus one.
        int oldForecastFragmentViews = getForecastFragmentViews();

        sharedPreferences.edit().putInt(KEY_VIEWS_FORECAST_FRAGMENT, oldForecastFragmentViews + 1).apply();
    }

    @Override
    public int getForecastFragmentViews() {
        Timber.v("getForecastFragmentViews()");
        return sharedPreferences.getInt(KEY_VIEWS_FORECAST_FRAGMENT, 0);
    }

    @Override
    public boolean isHasSeenPollenDetailsFragment() {
        Timber.v("isHasSeenPollenDetailsFragment()");
        // Any positive count means seen; the stored value is a count, not a flag.
        return getInt(KEY_POLLEN_DETAILS_FRAGMENT_SEEN, 0) > 0;
    }

    @Override
    public void setHasSeenPollenDetailsFragment(boolean hasSeenPollenDetailsFragment) {
        Timber.v("isHasSeenPollenDetailsFragment() | hasSeen == %s", hasSeenPollenDetailsFragment);
        // true increments the counter instead of setting a flag, and false resets it to 0, which
        // makes isHasSeenPollenDetailsFragment false again.
        if (hasSeenPollenDetailsFragment) {
            int viewsKey = getInt(KEY_POLLEN_DETAILS_FRAGMENT_SEEN, 0);

            sharedPreferences.edit().putInt(KEY_POLLEN_DETAILS_FRAGMENT_SEEN, viewsKey + 1).apply();
        } else {
            sharedPreferences.edit().putInt(KEY_POLLEN_DETAILS_FRAGMENT_SEEN, 0).apply();
        }
    }

    @Override
    public void setHasSeenPollenHint() {
        int hintSeenCount = getInt(KEY_POLLEN_HINT_SEEN, 0);

        sharedPreferences.edit().putInt(KEY_POLLEN_HINT_SEEN, hintSeenCount + 1).apply();
    }

    @Override
    public boolean hasSeenPollenHint() {
        Timber.v("isHasSeenPollenDetailsFragment()");
        return getInt(KEY_POLLEN_HINT_SEEN, 0) > 0;
    }

    private int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Clears all three pollen hint counters, so both "seen" checks return false and the view count
     * starts from 0 again.
     */
    @Override
    public void resetPollenHintSettings() {
        setHasSeenPollenDetailsFragment(false);
        sharedPreferences.edit().putInt(KEY_VIEWS_FORECAST_FRAGMENT, 0).apply();
        sharedPreferences.edit().putInt(KEY_POLLEN_HINT_SEEN, 0).apply();
    }

    public void updateLastFetchedInterstitialTime(long lastFetchedInterstitialTime){
        sharedPreferences.edit().putLong(KEY_LAST_FETCHED_INTERSTITIAL_TIME, lastFetchedInterstitialTime).apply();
    }

    public long getLastFetchedInterstitialTime() {
        return sharedPreferences.getLong(KEY_LAST_FETCHED_INTERSTITIAL_TIME, 0);
    }

    /**
     * The given value is stored as it is, and the getter returns 0 when nothing is stored.
     */
    public void updateLastWarningRegionUpdate(int updatePercent) {
        sharedPreferences.edit().putInt(KEY_LAST_WARNING_REGIONS_UPDATE, updatePercent).apply();
    }

    public int getLastWarningRegionUpdate() {
        return sharedPreferences.getInt(KEY_LAST_WARNING_REGIONS_UPDATE, 0);
    }

    public void updateUseInterstitialFrequencyCap(boolean useFrequencyCap){
        sharedPreferences.edit().putBoolean(KEY_USE_INTERSTITIAL_FREQUENCY_CAP, useFrequencyCap).apply();
    }

    public boolean getUseInterstitialFrequencyCap(){
        // Returns true when the value has never been stored, so the cap is on by default.
        return sharedPreferences.getBoolean(KEY_USE_INTERSTITIAL_FREQUENCY_CAP, true);
    }

    /**
     * Get the Install Date, if set
     *
     * @return A string representing the install date or an empty string.
     */
    public String getTrackingInstallDate() {
        // An empty string means no date is stored and is returned unchanged; otherwise the ISO
        // string is parsed and formatted again for output.
        String installDate = sharedPreferences.getString(KEY_INSTALL_DATE, "");
        if (!installDate.isEmpty()) {
            Date date = dayTimeUtils.fromIsoToDate(installDate);
            installDate = dayTimeUtils.formatDateForAdjust(date);
        }

        return installDate;
    }

    /**
     * set the Install Date, if it's not set yet
     */
    public void setInstallDateIfNotSet() {
        // The contains check means only the first call writes, and later calls keep the original
        // date.
        if (!sharedPreferences.contains(KEY_INSTALL_DATE)) {
            // The current time is converted to an ISO date-time string before it is stored.
            final String isoDate = dayTimeUtils.toDateTimeStringIso(Calendar.getInstance().getTime());
            sharedPreferences.edit().putString(KEY_INSTALL_DATE, isoDate).apply();
        }
    }

}
