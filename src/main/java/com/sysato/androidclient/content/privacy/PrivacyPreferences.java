package com.sysato.androidclient.content.privacy;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.sysato.shared.privacy.PrivacySettings;

/**
 * Reads the user's privacy toggles, one per {@link PrivacyPreferenceKey}, under the keys the
 * privacy settings store them by. A toggle that was never set counts as disabled.
 */
public class PrivacyPreferences {

    private final SharedPreferences sharedPreferences;

    public PrivacyPreferences(@NonNull final SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean isEnabled(@NonNull final PrivacyPreferenceKey key) {
        return sharedPreferences.getBoolean(preferenceKey(key), false);
    }

    public boolean isTrackingDisabled(@NonNull final PrivacyPreferenceKey key) {
        return !isEnabled(key);
    }

    public boolean getValue(@NonNull final PrivacyPreferenceKey key) {
        return isEnabled(key);
    }

    private static String preferenceKey(final PrivacyPreferenceKey key) {
        switch (key) {
            case CRASH_REPORTS:
                return PrivacySettings.KEY_PRIVACY_CRASH_REPORTING;
            case AUDIENCE_MEASUREMENT:
                return PrivacySettings.KEY_PRIVACY_AUDIENCE_MEASUREMENT;
            case APP_TRACKING:
                return PrivacySettings.KEY_PRIVACY_APP_TRACKING;
            default:
                return PrivacySettings.KEY_PRIVACY_BEHAVIOUR_ADS;
        }
    }
}
