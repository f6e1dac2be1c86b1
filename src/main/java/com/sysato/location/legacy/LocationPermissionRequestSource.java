/*
 * Pairs each constant with a fixed integer key and maps integers back to constants, reporting any
 * unknown value and falling back to UNDEFINED.
 */
package com.sysato.location.legacy;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum LocationPermissionRequestSource {

    UNDEFINED(0),
    REQUEST_LOCATION_SEARCH(1),
    REQUEST_LOCATION_MAP(2),
    REQUEST_LOCATION_FAVORITE(3),
    ONBOARDING(4),
    RADAR_WIDGET(5),
    SETTINGS(6),
    LOCATION_SETTINGS_AUTO_LOCATION(7),
    LOCATION_SETTINGS_MAP(8),
    BACKGROUND_LOCATION_PERMISSION(9),
    LOCATION_SETTINGS_NEARBY_LOCATIONS(10),
    REQUEST_SHEET_LOCATION_FAVORITE(11);

    /**
     * The keys are distinct, so fromInt can match at most one constant.
     */
    public final int key;

    LocationPermissionRequestSource(int key) {
        this.key = key;
    }

    @NonNull
    public static LocationPermissionRequestSource fromInt(int toInt) {
        for (LocationPermissionRequestSource c : values()) {
            if (toInt == c.key) {
                return c;
            }
        }

        // Nothing matched, e.g. fromInt(12): the value is reported to the exception tracker, and
        // UNDEFINED (key 0) is returned instead of null to keep the @NonNull contract.
        WeatherExceptionHandler.trackException("fromDbValue() - could not map: " + toInt);
        return UNDEFINED;
    }
}
