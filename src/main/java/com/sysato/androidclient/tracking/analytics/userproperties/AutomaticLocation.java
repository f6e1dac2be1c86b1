package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.shared.location.settings.LocationSettings;
import com.sysato.tracking.userproperties.GtmUserProperty;

public class AutomaticLocation implements GtmUserProperty {

    private final String value;

    public AutomaticLocation(LocationSettings locationSettings) {
        // Read once, when the object is built. If getKey returns null, String.valueOf gives the
        // text "null" and does not throw.
        value = String.valueOf(locationSettings.getLocationPermissionStatus().getKey());
    }

    @Override
    @NonNull
    public String getKey() {
        return "AutomaticLocation";
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }
}
