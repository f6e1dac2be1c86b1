/*
 * Numbers each place a location permission request can come from with a stable integer key that is
 * stored in the database. fromInt turns a stored key back into a constant.
 */
package com.sysato.androidclient.location;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum LocationPermissionRequestSource {

    UNDEFINED(0),
    REQUEST_LOCATION_SEARCH(1),
    REQUEST_LOCATION_MAPLY(2),
    REQUEST_LOCATION_FAVORITE(3),
    ONBOARDING(4),
    RADAR_WIDGET(5),
    SETTINGS(6),
    LOCATION_SETTINGS_AUTO_LOCATION(7),
    LOCATION_SETTINGS_MAPLY(8),
    BACKGROUND_LOCATION_PERMISSION(9);

    // this value is stored in the database. don't change it after it is released!
    public final int key;

    LocationPermissionRequestSource(int key) {
        this.key = key;
    }

    /**
     * The lookup compares the key field, not the ordinal, so the constants can be reordered; an
     * unknown key such as 12 is reported to the exception tracker and yields UNDEFINED, never
     * null.
     */
    public static @NonNull
    LocationPermissionRequestSource fromInt(int key) {
        for (LocationPermissionRequestSource value : values()) {
            if (key == value.key) {
                return value;
            }
        }

        WeatherExceptionHandler.trackException("fromDbValue() - could not map: " + key);
        return UNDEFINED;
    }
}
