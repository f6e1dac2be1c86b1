/*
 * Reports the name of the current location permission status under the AutomaticLocation key.
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

import com.sysato.location.settings.LocationSettings;

public class AutomaticLocation implements GtmUserProperty {

    private final String value;

    public AutomaticLocation(LocationSettings locationSettings) {
        // The status is read once at construction, so the value stays fixed for this instance even
        // if the user changes the permission later.
        this.value = String.valueOf(locationSettings.getLocationPermissionStatus().getName());
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return AUTOMATIC_LOCATION;
    }
}
