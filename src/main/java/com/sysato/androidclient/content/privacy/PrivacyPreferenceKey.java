/*
 * Names the privacy settings a user can turn on or off.
 */
package com.sysato.androidclient.content.privacy;

public enum PrivacyPreferenceKey {
    CRASH_REPORTS,
    AUDIENCE_MEASUREMENT,
    APP_TRACKING,
    BEHAVIOUR_BASED_ADS
}
