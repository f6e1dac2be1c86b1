/*
 * Three-way result of comparing a requested privacy setting with its current state.
 */
package com.sysato.androidclient.content.privacy;

public enum PrivacySettingState {
    ENABLE, DISABLE, NO_CHANGE;

    /**
     * Compares the requested flag with current.isEnabled(key), e.g. enabled now and requested
     * false gives DISABLE, while equal values give NO_CHANGE.
     */
    static PrivacySettingState resolve(final PrivacyPreferences current,
                                       final PrivacyPreferenceKey key,
                                       final boolean requested) {
        final boolean currentSetting = current.isEnabled(key);
        final PrivacySettingState result;
        if (currentSetting == requested) {
            result = NO_CHANGE;
        } else if (requested) {
            result = ENABLE;
        } else {
            result = DISABLE;
        }
        return result;
    }
}
