/*
 * Reports whether the user location is active as the AutomaticLocationActive user property.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.shared.location.settings.LocationSettings;
import com.sysato.tracking.userproperties.GtmUserProperty;

public class AutomaticLocationActive implements GtmUserProperty {

    private final String value;

    public AutomaticLocationActive(LocationSettings locationSettings) {
        // Evaluated once at construction and kept as "true" or "false"; getValue returns this
        // snapshot even if the setting changes afterwards.
        value = String.valueOf(locationSettings.isUserLocationActive());
    }

    @Override
    @NonNull
    public String getKey() {
        return "AutomaticLocationActive";
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }
}
