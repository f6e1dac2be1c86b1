/*
 * Stores app-wide settings in one SharedPreferences store: favorite count, interstitial fetch time
 * and frequency-cap flag, onboarding and tracking flags, install country, and two install dates.
 * The constructor first checks whether the install-date key exists, which decides whether this is
 * a fresh install. It then records the install date and, on a fresh install with no stored version
 * code, stores the current version code. hasAlreadyDoneUpdate and setHasDoneUpdate compare the
 * stored version code with CURRENT_VERSION_CODE. Dates are written as ISO strings built by
 * DayTimeUtils and are parsed and reformatted on read.
 */
package com.sysato.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysato.data.R;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.DayTimeUtils;

import java.util.Calendar;
import java.util.Date;

public class GeneralPreferencesImpl implements GeneralPreferences {

    private static final String KEY_FAVORITE_COUNT = "KEY_FAVORITE_COUNT";
    /**
     * stores the timestamp of the last time interstitials were fetched.
     */
    private static final String KEY_LAST_FETCHED_INTERSTITIAL_TIME = "KEY_LAST_FETCHED_INTERSTITIAL_TIME";
    private static final String KEY_USE_INTERSTITIAL_FREQUENCY_CAP = "KEY_USE_INTERSTITIAL_FREQUENCY_CAP";
    /**
     * Preference key taken from a string resource in the constructor, unlike the other keys, which
     * are constants.
     */
    private final String onboardingUserLocationSeen;

    public GeneralPreferencesImpl(Context context, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        onboardingUserLocationSeen = context.getString(R.string.pref_key_onboarding_user_location_seen);
        // Must be read before setInstallDateIfNotSet writes the key; read afterwards, every launch
        // would look like an existing install.
        var hasInstallDate = sharedPreferences.contains(KEY_INSTALL_DATE);

        isFreshInstall = !hasInstallDate;

        setInstallDateIfNotSet();

        // On a fresh install the current code is stored at once, so hasAlreadyDoneUpdate returns
        // true and no update step runs for a new user.
        if (!hasInstallDate && getPreviousVersionCode() == INITIAL_UNSET_VERSION_CODE) {
            sharedPreferences.edit().putLong(KEY_PREVIOUS_APP_VERSION_CODE, CURRENT_VERSION_CODE).apply();
        }
    }

    private static final String KEY_PREVIOUS_APP_VERSION_CODE = "KEY_PREVIOUS_APP_VERSION_CODE";
    private static final long INITIAL_UNSET_VERSION_CODE = -1L;
    /**
     * Compared with the stored code; changing it makes hasAlreadyDoneUpdate return false for every
     * install that stored an older code, until setHasDoneUpdate runs again.
     */
    private static final long CURRENT_VERSION_CODE = 1515275905L;

    /**
     * Its presence, not its value, decides isFreshInstall, so an empty string left by
     * resetInstallDate still counts as an existing install.
     */
    private static final String KEY_INSTALL_DATE = "track_install_date";
    private static final String KEY_ADJUST_TRACKING_INSTALL_DATE = "adjust_track_install_date";
    private static final String KEY_USER_INSTALL_COUNTRY = "KEY_USER_INSTALL_COUNTRY";
    private static final String KEY_GEOCODED_LOCATION_TRACKED = "KEY_GEOCODED_LOCATION_TRACKED";
    private static final String KEY_MANUAL_SEARCH_INITIATED = "KEY_MANUAL_SEARCH_INITIATED";

    private final DayTimeUtils dayTimeUtils = new DayTimeUtils();

    /**
     * Fixed at construction and not updated afterwards, even though the install date is written
     * right after it is computed.
     */
    private final boolean isFreshInstall;
    private final SharedPreferences sharedPreferences;

    @Override
    public boolean hasAlreadyDoneUpdate() {
        long previousVersionCode = getPreviousVersionCode();
        //if we never checked a version code then its either a fresh install or the update was not done yet
        if (previousVersionCode == INITIAL_UNSET_VERSION_CODE) {
            // After construction this branch is reached only when an install date already existed,
            // because fresh installs get a version code in the constructor, so it yields false and
            // the update counts as pending.
            return isFreshInstall;
        }
        // the update is done once the stored version code matches the current one
        return previousVersionCode == CURRENT_VERSION_CODE;
    }

    @Override
    public long getPreviousVersionCode() {
        return sharedPreferences.getLong(KEY_PREVIOUS_APP_VERSION_CODE, INITIAL_UNSET_VERSION_CODE);
    }

    @Override
    public void setHasDoneUpdate() {
        if (hasAlreadyDoneUpdate()) {
            // A repeated call is only reported; the version code below is still written.
            WeatherExceptionHandler.trackException("Duplicate call of hasSetDoneUpdate");
        }
        sharedPreferences.edit().putLong(KEY_PREVIOUS_APP_VERSION_CODE, CURRENT_VERSION_CODE).apply();
    }

    @Override
    public boolean hasSeenPreGeoBoarding() {
        return sharedPreferences.getBoolean(onboardingUserLocationSeen, false);
    }

    @Override
    public long getFavoriteCount() {
        return sharedPreferences.getLong(KEY_FAVORITE_COUNT, 0L);
    }

    @Override
    public void setFavoriteCount(long countNew) {
        sharedPreferences.edit().putLong(KEY_FAVORITE_COUNT, countNew).apply();
    }

    @Override
    public void setLastFetchedInterstitialTime(long lastTime) {
        sharedPreferences.edit().putLong(KEY_LAST_FETCHED_INTERSTITIAL_TIME, lastTime).apply();
    }

    @Override
    public long getLastFetchedInterstitialTime() {
        return sharedPreferences.getLong(KEY_LAST_FETCHED_INTERSTITIAL_TIME, 0L);
    }

    @Override
    public void setUseInterstitialFrequencyCap(boolean useInterstitialFrequencyCap) {
        sharedPreferences.edit().putBoolean(KEY_USE_INTERSTITIAL_FREQUENCY_CAP, useInterstitialFrequencyCap).apply();
    }

    @Override
    public boolean getUseInterstitialFrequencyCap() {
        // Defaults to true, so the cap applies until it is explicitly turned off.
        return sharedPreferences.getBoolean(KEY_USE_INTERSTITIAL_FREQUENCY_CAP, true);
    }

    @Override
    @NonNull
    public String getAdjustTrackingTrackingInstallDate() {
        String trackInstallDate = sharedPreferences.getString(KEY_ADJUST_TRACKING_INSTALL_DATE, "");

        // Nothing stored yet: the empty string is returned without parsing.
        if (trackInstallDate.isEmpty()) {
            return trackInstallDate;
        }


        // Parses the stored ISO string and formats it again, so callers always get the
        // toDateTimeStringIso format.
        final Date date = dayTimeUtils.fromIsoToDate(trackInstallDate);
        trackInstallDate = dayTimeUtils.toDateTimeStringIso(date);
        return trackInstallDate;
    }


    @Override
    public void setInstallDateIfNotSet() {
        // Checks for an empty value rather than a missing key, so the empty string written by
        // resetInstallDate is treated as unset and replaced.
        if (sharedPreferences.getString(KEY_INSTALL_DATE, "").isEmpty()) {
            final String installDateIso =  dayTimeUtils.toDateTimeStringIso(Calendar.getInstance().getTime());
            sharedPreferences.edit().putString(KEY_INSTALL_DATE, installDateIso).apply();
            // Both dates get the same timestamp here, and only when the install date was empty.
            sharedPreferences.edit().putString(KEY_ADJUST_TRACKING_INSTALL_DATE, installDateIso).apply();
        }
    }

    @NonNull
    @Override
    public String getInstallDate() {
        String installDate = sharedPreferences.getString(KEY_INSTALL_DATE, "");
        // An empty stored date is returned as is, without parsing.
        if (TextUtils.isEmpty(installDate)) return installDate;
        DayTimeUtils utils = new DayTimeUtils();
        return utils.formatDateForAdjust(utils.fromIsoToDate(installDate));
    }

    @Override
    public void resetInstallDate() {
        // Writes an empty string instead of removing the key, so contains() stays true and later
        // instances do not see a fresh install, while setInstallDateIfNotSet will fill in a new
        // date.
        sharedPreferences.edit().putString(KEY_INSTALL_DATE, "").apply();
        resetTrackingInstallDate();
    }

    private void resetTrackingInstallDate() {
                // Unlike the install date, which stays empty until setInstallDateIfNotSet, the
                // tracking date is set to the current time at once.
                final String installDateIso =  dayTimeUtils.toDateTimeStringIso(Calendar.getInstance().getTime());
                sharedPreferences.edit().putString(KEY_ADJUST_TRACKING_INSTALL_DATE, installDateIso).apply();
    }

    @Override
    public void setUserInstallCountry(@NonNull String countryCode) {
        sharedPreferences.edit().putString(KEY_USER_INSTALL_COUNTRY, countryCode).apply();
    }

    @Override
    public boolean isGeocodedLocationTracked() {
        return sharedPreferences.getBoolean(KEY_GEOCODED_LOCATION_TRACKED, false);
    }

    @Override
    public void setGeocodedLocationTracked(boolean value) {
        sharedPreferences.edit().putBoolean(KEY_GEOCODED_LOCATION_TRACKED, value).apply();
    }

    @Override
    public boolean isManualSearchInitiated() {
        return sharedPreferences.getBoolean(KEY_MANUAL_SEARCH_INITIATED, false);
    }

    @Override
    public void setManualSearchInitiated() {
        // Only ever sets true; this class offers no way to clear the flag.
        sharedPreferences.edit().putBoolean(KEY_MANUAL_SEARCH_INITIATED, true).apply();
    }
}
