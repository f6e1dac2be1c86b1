/*
 * Reports under the AutomaticLocationActive key whether user location is active, as "true" or
 * "false".
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

import com.sysato.location.settings.LocationSettings;

public class AutomaticLocationActive implements GtmUserProperty {

    private final String value;

    public AutomaticLocationActive(LocationSettings locationSettings) {
        // The flag is captured once in the constructor, so getValue returns the state from
        // construction time and not the current state.
        this.value = String.valueOf(locationSettings.isUserLocationActive());
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return AUTOMATIC_LOCATION_ACTIVE;
    }
}
