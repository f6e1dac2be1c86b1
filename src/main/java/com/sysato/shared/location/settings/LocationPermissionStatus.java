/*
 * Maps stored string keys to location permission states. getFromString scans the constants and
 * compares each key exactly and case-sensitively.
 */
package com.sysato.shared.location.settings;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum LocationPermissionStatus {

    BACKGROUND("background"),
    FOREGROUND("foreground"),

    FALSE("false"),
    TRUE("true"),

    FINE_ONLY("fine_only"),
    COARSE_ONLY("coarse_only"),

    DECLINED("declined"),

    UNANSWERED("unanswered"),

    UNKNOWN("unknown"),
    ;

    public String getKey() {
        return key;
    }

    private final String key;

    LocationPermissionStatus(String key) {
        this.key = key;
    }

    @NonNull
    public static LocationPermissionStatus getFromString(String string) {
        for (LocationPermissionStatus entry : LocationPermissionStatus.values()) {
            // A key is never null, so a null argument matches no entry instead of throwing.
            if (entry.getKey().equals(string)) {
                return entry;
            }
        }
        // Any unmatched string, such as "Background" with a capital letter or null, is tracked and
        // maps to UNKNOWN.
        WeatherExceptionHandler.trackException("getFromString() with unknown value: " + string);
        return UNKNOWN;
    }
}
