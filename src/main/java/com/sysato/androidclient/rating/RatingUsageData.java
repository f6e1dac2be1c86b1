/*
 * Tracks the usage figures that feed the rating score. Install date, last logon date, launch count
 * and the set of app versions since the last rating are stored in SharedPreferences and survive
 * restarts, while the start and end of the current running period live only in fields. The launch
 * count and last logon date are only advanced when at least one day has passed since the given
 * last logon date.
 */
package com.sysato.androidclient.rating;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.log.Timber;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Class to keep updated the usage tracking values of the application. These tracking values are used to calculate the
 * rating score and decide if it is a good moment to ask the user for a app rating. While some of the tracking values
 * are stored in memory, others are stored by {@link SharedPreferences}.
 */
class RatingUsageData {

    private static final String PREF_TRACK_APP_VERSION_SINCE_LAST_RATING = "track_app_version_since_last_rating";
    private static final String PREF_TRACK_INSTALL_DATE = "track_install_date";
    private static final String PREF_TRACK_LAST_LOGON_DATE = "track_last_logon_date";
    private static final String PREF_TRACK_LAUNCH_COUNT = "track_launch_count";

    @NonNull
    private final SharedPreferences sharedPreferences;
    @NonNull
    private final DayTimeUtils dayTimeUtils;

    /**
     * Held only in memory, so both are null in a new instance until the setters are called.
     */
    private String appRunningStartDate;
    private String appRunningEndDate;

    RatingUsageData(@NonNull SharedPreferences sharedPreferences, @NonNull DayTimeUtils dayTimeUtils) {
        this.sharedPreferences = sharedPreferences;
        this.dayTimeUtils = dayTimeUtils;
    }

    String getAppRunningEndDate() {
        return appRunningEndDate;
    }

    void setAppRunningEndDate(String appRunningEndDate) {
        this.appRunningEndDate = appRunningEndDate;
    }

    String getAppRunningStartDate() {
        return appRunningStartDate;
    }

    void setAppRunningStartDate(String appRunningStartDate) {
        this.appRunningStartDate = appRunningStartDate;
    }

    String getInstallDate() {
        return sharedPreferences.getString(PREF_TRACK_INSTALL_DATE, "");
    }

    String getLastLogonDate() {
        return sharedPreferences.getString(PREF_TRACK_LAST_LOGON_DATE, "");
    }

    long getLaunchCount() {
        return sharedPreferences.getLong(PREF_TRACK_LAUNCH_COUNT, 0);
    }

    /**
     * When the key is absent, the current version is stored first, so the returned set is never
     * empty on first use.
     */
    Set<String> getAppVersionsSinceLastRating() {
        if (!sharedPreferences.contains(PREF_TRACK_APP_VERSION_SINCE_LAST_RATING)) {
            saveCurrentAppVersionForRating();
        }
        return sharedPreferences.getStringSet(PREF_TRACK_APP_VERSION_SINCE_LAST_RATING, new HashSet<>());
    }

    public String today() {
        return dayTimeUtils.toDateTimeStringIso(Calendar.getInstance().getTime());
    }

    /**
     * Writes today only once; later calls keep the first stored install date.
     */
    void setInstallDateIfNotSet() {
        if (sharedPreferences.contains(PREF_TRACK_INSTALL_DATE)) {
            return;
        }

        String today = today();
        Timber.i( false, "setInstallDateIfNotSet() - set to %s", today);

        sharedPreferences.edit().putString(PREF_TRACK_INSTALL_DATE, today).apply();
    }

    /**
     * Measured from the passed date, not from the stored one. For example, a last logon 30 hours
     * ago gives a difference above one day and stores today, while one 20 hours ago returns
     * without writing.
     */
    void setPreferenceTrackLastLogonDate(String dateOfLastLogon) {
        String today = today();

        long diffInMillis = dayTimeUtils.getDiffInMillis(today, dateOfLastLogon);
        if (diffInMillis < TimeUnit.DAYS.toMillis(1)) {
            return;
        }

        sharedPreferences.edit().putString(PREF_TRACK_LAST_LOGON_DATE, today).apply();
        Timber.i( false, String.format("<%s> is applied", PREF_TRACK_LAST_LOGON_DATE));
    }

    /**
     * Also uses a one-day gap from the passed date; if the caller reads the stored date after
     * setPreferenceTrackLastLogonDate has written today, the difference is under a day and no
     * launch is counted.
     */
    void setPreferenceTrackLaunchCount(String dateOfLastLogon) {
        if (dayTimeUtils.getDiffInMillis(today(), dateOfLastLogon) < TimeUnit.DAYS.toMillis(1)) {
            return;
        }

        updateLaunchCount();
    }

    private void updateLaunchCount() {
        long launchCount = sharedPreferences.getLong(PREF_TRACK_LAUNCH_COUNT, 0) + 1;

        sharedPreferences.edit().putLong(PREF_TRACK_LAUNCH_COUNT, launchCount).apply();
        Timber.i( false, String.format("<%s> is applied, launch count now '%s'", PREF_TRACK_LAUNCH_COUNT, launchCount));
    }

    void saveCurrentAppVersionForRating() {
        // The stored set is copied into a new HashSet before it is changed, because Android
        // requires that the set returned by getStringSet not be modified.
        Set<String> versions = new HashSet<>(sharedPreferences.getStringSet(PREF_TRACK_APP_VERSION_SINCE_LAST_RATING, new HashSet<>()));
        // only major and minor version are kept
        final String[] split = "2.48.0".split("\\.");
        if (split.length >= 2) {
            versions.add(split[0] + "." + split[1]);
        }
        sharedPreferences.edit().putStringSet(PREF_TRACK_APP_VERSION_SINCE_LAST_RATING, versions).apply();
    }

    /**
     * Removing the key first and then re-adding the current version leaves a set holding only that
     * version, so the count since the last rating starts again.
     */
    void resetCurrentAppVersionForRating() {
        sharedPreferences.edit().remove(PREF_TRACK_APP_VERSION_SINCE_LAST_RATING).apply();
        saveCurrentAppVersionForRating();
    }
}
