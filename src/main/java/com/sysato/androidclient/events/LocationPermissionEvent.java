/*
 * Carries the outcome of a location permission request, together with the source that asked for
 * it, as an immutable event.
 */
package com.sysato.androidclient.events;

import com.sysato.location.legacy.LocationPermissionRequestSource;

public class LocationPermissionEvent extends EventBase {

    private final LocationPermissionRequestSource source;
    private final boolean isGranted;

    public LocationPermissionEvent(LocationPermissionRequestSource source, boolean isGranted) {
        this.source = source;
        this.isGranted = isGranted;
    }

    public LocationPermissionRequestSource getSource() {
        return source;
    }

    public boolean isGranted() {
        return isGranted;
    }

    @Override
    public String toString() {
        // For example, a granted request yields the source's own string followed by " - isGranted:
        // true".
        return source + " - isGranted: " + isGranted;
    }
}
