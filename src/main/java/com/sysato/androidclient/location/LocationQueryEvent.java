/*
 * Immutable snapshot of a location query: whether it is still running, the location if one is
 * known, and the list of sources that started it.
 */
package com.sysato.androidclient.location;

import android.location.Location;

import androidx.annotation.NonNull;

import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;
import com.sysato.shared.location.LocationQuerySources;

import javax.annotation.Nullable;

/**
 * State of a location query, with the sources it was started from
 */
public class LocationQueryEvent {

    public final boolean isRunning;
    @Nullable
    public final Location location;
    private final LocationQuerySources sources;

    LocationQueryEvent(final boolean isRunning, @Nullable final Location location, final LocationQuerySources sources) {
        this.isRunning = isRunning;
        this.location = location;
        this.sources = sources;
    }

    /**
     * True if any listed source equals the argument; duplicate entries in the list do not change
     * the result.
     */
    public boolean isFromLocationQuerySource(final LocationQuerySource locationQuerySource){
        return sources.contains(locationQuerySource);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only isRunning and leaves out location and sources.
        return "LocationQueryEvent{" +
                "isRunning=" + isRunning +
                '}';
    }

}
