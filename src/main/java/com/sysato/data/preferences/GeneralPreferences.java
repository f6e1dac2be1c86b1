/*
 * Persists app-wide flags, counters, timestamps and install metadata in the given
 * SharedPreferences, one key per value, and implements PollenHintPreferences through a set of
 * pollen-hint counters. Each setter writes through its own edit() with apply(), so the write to
 * disk is asynchronous while reads see the new value at once. Constructing an instance records the
 * install date on first use. Getters fall back to a fixed default when their key is missing.
 */
package com.sysato.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.data.R;
import com.sysato.data.interfaces.PollenHintPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.DayTimeUtils;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class GeneralPreferences implements PollenHintPreferences {

    private static final String KEY_IS_USER_CONTROL_GROUP = "KEY_IS_USER_CONTROL_GROUP";

    private static final String KEY_PREVIOUS_APP_VERSION_CODE = "KEY_PREVIOUS_APP_VERSION_CODE";
    private static final String KEY_FAVORITE_COUNT = "KEY_FAVORITE_COUNT";

    private static final String KEY_VIEWS_FORECAST_FRAGMENT = "KEY_VIEWS_FORECAST_FRAGMENT";
    private static final String KEY_POLLEN_DETAILS_FRAGMENT_SEEN = "KEY_POLLEN_DETAILS_FRAGMENT_SEEN";
    private static final String KEY_POLLEN_HINT_SEEN = "KEY_POLLEN_BOTTOM_HINT_SEEN";

    private static final String KEY_LAST_FETCHED_INTERSTITIAL_TIME = "KEY_LAST_FETCHED_INTERSTITIAL_TIME";

    private static final String KEY_USE_INTERSTITIAL_FREQUENCY_CAP = "KEY_USE_INTERSTITIAL_FREQUENCY_CAP";
    private static final String KEY_INSTALL_DATE = "track_install_date";

    private static final String KEY_ADJUST_TRACKING_INSTALL_DATE = "adjust_track_install_date";

    private static final String KEY_USER_INSTALL_COUNTRY = "KEY_USER_INSTALL_COUNTRY";

    private static final String KEY_GEOCODED_LOCATION_TRACKED = "KEY_GEOCODED_LOCATION_TRACKED";

    private static final String KEY_MANUAL_SEARCH_INITIATED = "KEY_MANUAL_SEARCH_INITIATED";

    /**
     * This preference key is read from a string resource at construction rather than held as a
     * constant in this class.
     */
    private final String onboardingUserLocationSeen;

    private final DayTimeUtils dayTimeUtils = new DayTimeUtils();
    private final SharedPreferences sharedPreferences;

    public GeneralPreferences(Context context, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.onboardingUserLocationSeen = context.getString(R.string.pref_key_onboarding_user_location_seen);
        // This runs on every construction but writes only when no install date is stored, so the
        // first instance fixes the install timestamp.
        setInstallDateIfNotSet();
    }

    public boolean isUserControlGroup() {
        // The group is drawn once and then stored, so later calls and later app starts give the
        // same answer.
        if (sharedPreferences.contains(KEY_IS_USER_CONTROL_GROUP)) {
            return sharedPreferences.getBoolean(KEY_IS_USER_CONTROL_GROUP, false);
        } else {
            // Math.random()*99 cast to int gives 0 to 98, and values 0 to 4 qualify, so 5 of 99
            // outcomes, about 5 percent, put the user in the control group.
            final boolean isUserControlGroup = ((int) ( Math.random() * 99 ) < 5);
            sharedPreferences.edit().putBoolean(KEY_IS_USER_CONTROL_GROUP, isUserControlGroup).apply();
            return isUserControlGroup;
        }
    }

    public boolean hasAlreadyDoneUpdate() {
        // -1 marks that no version code is stored. The result is true in that case and when the
        // stored code equals the fixed constant, and false for any other stored code.
        long oldVerCode = sharedPreferences.getLong(KEY_PREVIOUS_APP_VERSION_CODE, -1);
        return oldVerCode == -1 || oldVerCode == 1515261101L;
    }

    public void setHasDoneUpdate() {
        // This reports whenever hasAlreadyDoneUpdate is true, which includes the case where
        // nothing is stored yet. The constant is written either way.
        if (hasAlreadyDoneUpdate()) {
            WeatherExceptionHandler.trackException("Duplicate call of hasSetDoneUpdate");
        }
        sharedPreferences.edit().putLong(KEY_PREVIOUS_APP_VERSION_CODE, 1515261101L).apply();
    }

    public boolean hasSeenPreGeoBoarding() {
        // Returns false when the resource-named key has never been written.
        return sharedPreferences.getBoolean(onboardingUserLocationSeen, false);
    }

    public long getFavoriteCount() {
        return sharedPreferences.getLong(KEY_FAVORITE_COUNT, 0);
    }

    public void setFavoriteCount(long countNew) {
        sharedPreferences.edit().putLong(KEY_FAVORITE_COUNT, countNew).apply();
    }

    @Override
    public void incrementForecastFragmentViews() {
        Timber.v("incrementForecastFragmentViews()");
        // Reads, increments, then writes. The count starts from 0 when the key is missing, so the
        // first call stores 1.
        int count = getForecastFragmentViews();
        sharedPreferences.edit().putInt(KEY_VIEWS_FORECAST_FRAGMENT, ++count).apply();
    }

    @Override
    public int getForecastFragmentViews() {
        Timber.v("getForecastFragmentViews()");
        return sharedPreferences.getInt(KEY_VIEWS_FORECAST_FRAGMENT, 0);
    }


    @Override
    public boolean isHasSeenPollenDetailsFragment() {
        Timber.v("isHasSeenPollenDetailsFragment()");
        // Kept as a count rather than a boolean, so any positive count means seen.
        return getInt(KEY_POLLEN_DETAILS_FRAGMENT_SEEN, 0) > 0;
    }

    @Override
    public void setHasSeenPollenDetailsFragment(boolean hasSeen) {
        Timber.v("isHasSeenPollenDetailsFragment() | hasSeen == %s", hasSeen);
        // true adds one to the stored count, while false resets it to 0; resetPollenHintSettings
        // relies on the reset.
        if (hasSeen) {
            int seenCount = getInt(KEY_POLLEN_DETAILS_FRAGMENT_SEEN, 0);
            sharedPreferences.edit().putInt(KEY_POLLEN_DETAILS_FRAGMENT_SEEN, ++seenCount).apply();
        } else {
            sharedPreferences.edit().putInt(KEY_POLLEN_DETAILS_FRAGMENT_SEEN, 0).apply();
        }
    }

    @Override
    public void setHasSeenPollenHint() {
        int seenCount = getInt(KEY_POLLEN_HINT_SEEN, 0);
        sharedPreferences.edit().putInt(KEY_POLLEN_HINT_SEEN, ++seenCount).apply();
    }

    @Override
    public boolean hasSeenPollenHint() {
        Timber.v("isHasSeenPollenDetailsFragment()");
        // A positive count means seen. It becomes positive after setHasSeenPollenHint and returns
        // to 0 after resetPollenHintSettings.
        return getInt(KEY_POLLEN_HINT_SEEN, 0) > 0;
    }

    private int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public void resetPollenHintSettings() {
        // Zeroes all three pollen-hint counters, so both seen checks return false and forecast
        // views count again from 0.
        setHasSeenPollenDetailsFragment(false);
        sharedPreferences.edit().putInt(KEY_VIEWS_FORECAST_FRAGMENT, 0).apply();
        sharedPreferences.edit().putInt(KEY_POLLEN_HINT_SEEN, 0).apply();
    }

    public void updateLastFetchedInterstitialTime(long lastTime) {
        sharedPreferences.edit().putLong(KEY_LAST_FETCHED_INTERSTITIAL_TIME, lastTime).apply();
    }

    public long getLastFetchedInterstitialTime() {
        // 0 means no fetch time has been stored yet.
        return sharedPreferences.getLong(KEY_LAST_FETCHED_INTERSTITIAL_TIME, 0);
    }

    public void updateUseInterstitialFrequencyCap(boolean useInterstitialFrequencyCap) {
        sharedPreferences.edit().putBoolean(KEY_USE_INTERSTITIAL_FREQUENCY_CAP, useInterstitialFrequencyCap).apply();
    }

    public boolean getUseInterstitialFrequencyCap() {
        // Defaults to true, so the cap applies until it is turned off.
        return sharedPreferences.getBoolean(KEY_USE_INTERSTITIAL_FREQUENCY_CAP, true);
    }

    public String getAdjustTrackingTrackingInstallDate() {
        String isoDate = sharedPreferences.getString(KEY_ADJUST_TRACKING_INSTALL_DATE, "");
        // An empty string means not set and is returned unchanged. Otherwise the stored ISO value
        // is parsed and re-formatted by the same DayTimeUtils pair that wrote it, which normalises
        // it.
        if (!isoDate.isEmpty()) {
            Date date = dayTimeUtils.fromIsoToDate(isoDate);
            isoDate = dayTimeUtils.toDateTimeStringIso(date);
        }
        return isoDate;
    }

    public String getTrackingInstallDate() {
        String isoDate = sharedPreferences.getString(KEY_INSTALL_DATE, "");
        if (!isoDate.isEmpty()) {
            // Parses the stored install date and re-formats it with formatDateForAdjust. An empty
            // value stays empty.
            Date date = dayTimeUtils.fromIsoToDate(isoDate);
            isoDate = dayTimeUtils.formatDateForAdjust(date);
        }
        return isoDate;
    }

    public void setInstallDateIfNotSet() {
        String isoDate = sharedPreferences.getString(KEY_INSTALL_DATE, "");
        // Only when nothing is stored, the current time goes into both install-date keys as the
        // same string, through two separate edits.
        if (isoDate.isEmpty()) {
            String installDate = dayTimeUtils.toDateTimeStringIso(Calendar.getInstance().getTime());
            sharedPreferences.edit()
                    .putString(KEY_INSTALL_DATE, installDate)
                    .apply();
            sharedPreferences.edit()
                    .putString(KEY_ADJUST_TRACKING_INSTALL_DATE, installDate)
                    .apply();
        }
    }

    public void resetInstallDate() {
        // Clearing KEY_INSTALL_DATE while stamping the other key with the current time means the
        // next setInstallDateIfNotSet call, such as the next construction, writes a fresh install
        // date and overwrites that stamp again.
        sharedPreferences.edit()
                .putString(KEY_INSTALL_DATE, "")
                .apply();
        resetAdjustTrackingInstallDate();
    }

    public void resetAdjustTrackingInstallDate() {
        String installDate = dayTimeUtils.toDateTimeStringIso(Calendar.getInstance().getTime());
        sharedPreferences.edit()
                .putString(KEY_ADJUST_TRACKING_INSTALL_DATE, installDate)
                .apply();
    }

    public String getUserInstallCountry() {
        // Returns an empty string when no country has been stored.
        return sharedPreferences.getString(KEY_USER_INSTALL_COUNTRY, "");
    }

    public void setUserInstallCountry(String countryCode) {
        sharedPreferences.edit().putString(KEY_USER_INSTALL_COUNTRY, countryCode).apply();
    }

    public boolean isGeocodedLocationTracked() {
        return sharedPreferences.getBoolean(KEY_GEOCODED_LOCATION_TRACKED, false);
    }

    public void setGeocodedLocationTracked(boolean value) {
        sharedPreferences.edit().putBoolean(KEY_GEOCODED_LOCATION_TRACKED, value).apply();
    }

    public boolean isManualSearchInitiated() {
        return sharedPreferences.getBoolean(KEY_MANUAL_SEARCH_INITIATED, false);
    }

    public void setManualSearchInitiated() {
        // A one-way flag: nothing in this class sets it back to false.
        sharedPreferences.edit().putBoolean(KEY_MANUAL_SEARCH_INITIATED, true).apply();
    }
}
