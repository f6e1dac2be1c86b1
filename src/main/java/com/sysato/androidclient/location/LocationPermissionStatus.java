/*
 * Lists location permission states, pairs each with a lowercase string key, and maps such keys
 * back to their constants.
 */
package com.sysato.androidclient.location;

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
    UNKNOWN("unknown");

    private final String name;

    LocationPermissionStatus(String s) {
        name = s;
    }
    public String getName() {
        return name;
    }
    /**
     * Linear, case-sensitive match on the key: "fine_only" returns FINE_ONLY, while "FINE_ONLY" or
     * null matches nothing, is reported to the exception tracker and falls back to UNKNOWN.
     */
    public static LocationPermissionStatus getFromString(final String permissionStatusName) {
        for (LocationPermissionStatus permissionStatus : LocationPermissionStatus.values()) {
            if (permissionStatus.getName().equals(permissionStatusName)) {
                return permissionStatus;
            }
        }
        WeatherExceptionHandler.trackException("getFromString() with unknown value: " + permissionStatusName);
        return UNKNOWN;
    }
}
