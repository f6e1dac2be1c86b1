/*
 * Carries the outcome of a location permission request on the event bus: which source asked for it
 * and whether it was granted. Both values are fixed at construction.
 */
package com.sysato.androidclient.events;

import androidx.annotation.Nullable;

import com.sysato.location.legacy.LocationPermissionRequestSource;

public class LocationSettingsEvent extends EventBase {

    private final LocationPermissionRequestSource source;
    private final boolean isGranted;

    public LocationSettingsEvent(final LocationPermissionRequestSource source, final boolean isGranted) {
        this.source = source;
        this.isGranted = isGranted;
    }

    public LocationPermissionRequestSource getSource() {
        return source;
    }

    public boolean isGranted() {
        return isGranted;
    }

    @Nullable
    @Override
    public String toString() {
        // Prints the source followed by the grant flag, for example a granted request reads as the
        // source then " - isGranted: true".
        return source + " - isGranted: " + isGranted;
    }
}
