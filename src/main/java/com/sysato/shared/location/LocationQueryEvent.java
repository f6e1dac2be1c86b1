/*
 * Immutable event reporting the state of a location query: whether it is still running, the
 * location found so far if any, and which query sources it belongs to.
 */
package com.sysato.shared.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationQueryEvent {

    public final boolean isRunning;
    @Nullable
    public final Location location;
    private final LocationQuerySources sources;

    public LocationQueryEvent(final boolean isRunning, @Nullable final Location location, final LocationQuerySources sources) {
        this.isRunning = isRunning;
        this.location = location;
        this.sources= sources;
    }

    public boolean isFromLocationQuerySource(final LocationQuerySource locationQuerySource) {
        // Membership is checked against the sources given at construction, so a null sources value
        // would fail here.
        return sources.contains(locationQuerySource);
    }

    @NonNull
    @Override
    public String toString() {
        // Only the running flag is printed; location and sources are left out of the text.
        return "LocationQueryEvent{" +
                "isRunning=" + isRunning +
                '}';
    }
}
