/*
 * Maps location-permission states to lowercase text names and back again.
 */
package com.sysato.location.settings;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum LocationPermissionStatus {

    BACKGROUND("background"), FOREGROUND("foreground"), FALSE("false"), TRUE("true"), FINE_ONLY("fine_only"), COARSE_ONLY("coarse_only"), DECLINED("declined"), UNANSWERED("unanswered"), UNKNOWN("unknown");

    /**
     * Does a linear, case-sensitive match on the name. Any miss, such as null or "TRUE", is
     * reported and yields UNKNOWN, so the result is never null.
     */
    public static @NonNull LocationPermissionStatus getFromString(String name) {
        for (LocationPermissionStatus status : LocationPermissionStatus.values()) {
            if (status.getName().equals(name)) {
                return status;
            }
        }
        WeatherExceptionHandler.trackException("getFromString() with unknown value: " + name);
        return LocationPermissionStatus.UNKNOWN;
    }

    private final String name;

    LocationPermissionStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
