package com.sysato.tracking.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Tracking values kept on the device: media and screen view counters, the analytics opt-out and
 * the attribution data.
 */
public class TrackingPreferences {

    private static final String PREFERENCES_NAME = "TrackingPreferences";
    private static final String KEY_NumberOfMediaViews = "KEY_NumberOfMediaViews";
    private static final String KEY_NumberOfMediaViewAborts = "KEY_NumberOfMediaViewAborts";
    private static final String KEY_TimeStampLastMediaView = "KEY_TimeStampLastMediaView";
    private static final String KEY_UserOptOutForAnalytics = "KEY_UserOptOutForAnalytics";
    private static final String KEY_AdjustAttributeNetwork = "KEY_AdjustAttributeNetwork";
    private static final String KEY_AdjustAttributeAdId = "KEY_AdjustAttributeAdId";
    private static final String KEY_isAdjustOnboardingScreenViewsTracked = "KEY_isAdjustOnboardingScreenViewsTracked";

    @NonNull
    private final SharedPreferences preferences;

    public TrackingPreferences(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void incrementNumberOfMediaWatched(@NonNull String mediaType) {
        addToInt(KEY_NumberOfMediaViews + mediaType, 1);
    }

    public void incrementNumberOfMediaViewAborts(@NonNull String mediaType) {
        addToInt(KEY_NumberOfMediaViewAborts + mediaType, 1);
    }

    public void decrementNumberOfMediaViewAborts(@NonNull String mediaType) {
        addToInt(KEY_NumberOfMediaViewAborts + mediaType, -1);
    }

    public void updateLastTimeMediaWatched(@NonNull String mediaType, long timestamp) {
        preferences.edit().putLong(KEY_TimeStampLastMediaView + mediaType, timestamp).apply();
    }

    public void incrementNumberOfScreenViews(@NonNull String keyNumberOfViews) {
        addToInt(keyNumberOfViews, 1);
    }

    public void updateLastTimeScreenViewed(@NonNull String keyLastView, long timestamp) {
        preferences.edit().putLong(keyLastView, timestamp).apply();
    }

    public boolean getDidUserOptOutForAnalytics() {
        return preferences.getBoolean(KEY_UserOptOutForAnalytics, false);
    }

    public void setDidUserOptOutForAnalytics(boolean userOptOut) {
        preferences.edit().putBoolean(KEY_UserOptOutForAnalytics, userOptOut).apply();
    }

    @NonNull
    public String getAdjustAttributeNetwork() {
        return preferences.getString(KEY_AdjustAttributeNetwork, "");
    }

    public void setAdjustAttributeNetwork(String network) {
        preferences.edit().putString(KEY_AdjustAttributeNetwork, network).apply();
    }

    @NonNull
    public String getAdjustAttributeAdId() {
        return preferences.getString(KEY_AdjustAttributeAdId, "");
    }

    public void setAdjustAttributeAdId(String adId) {
        preferences.edit().putString(KEY_AdjustAttributeAdId, adId).apply();
    }

    public boolean isAdjustOnboardingScreenViewTracked() {
        return preferences.getBoolean(KEY_isAdjustOnboardingScreenViewsTracked, false);
    }

    public void setAdjustOnboardingScreenViewTracked() {
        preferences.edit().putBoolean(KEY_isAdjustOnboardingScreenViewsTracked, true).apply();
    }

    private void addToInt(@NonNull String key, int delta) {
        preferences.edit().putInt(key, preferences.getInt(key, 0) + delta).apply();
    }
}
