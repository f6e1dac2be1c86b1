package com.sysato.androidclient.permission;

import androidx.annotation.Nullable;

import com.sysato.location.legacy.LocationPermissionRequestSource;

/**
 * What {@link LocationPermissionManager} reports about the location permission, tagged with the
 * screen (request source) that asked, so that each screen handles only its own.
 */
public abstract class LocationPermissionAction {

    @Nullable
    private final LocationPermissionRequestSource locationPermissionRequestSource;

    protected LocationPermissionAction() {
        this(null);
    }

    protected LocationPermissionAction(@Nullable LocationPermissionRequestSource locationPermissionRequestSource) {
        this.locationPermissionRequestSource = locationPermissionRequestSource;
    }

    @Nullable
    public LocationPermissionRequestSource getLocationPermissionRequestSource() {
        return locationPermissionRequestSource;
    }
}
