package com.sysato.wcomlocate.core;

import android.location.Location;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Receives incoming locations and also stores them for later queries and pruning. getLastLocation
 * and getSince are marked nullable, so callers must handle a null result, not only an empty list
 * or a missing entry.
 */
public interface LocationSink {

    /**
     * Whenever there is a new location or update to location
     *
     * @param location The location that has come in
     * @return {@link com.sysato.wcomlocate.core.LocationAddResult}
     */
    LocationAddResult onLocation(Location location, LocationSource source, String geofences);

    /**
     * Called when the configuration has been updated.
     */
    void onConfigUpdate();

    /**
     * add a group of locations
     *
     * @param locations List<Location> {@link WcomlocateLocation}
     */
    void addAll(List<WcomlocateLocation> locations);

    /**
     * get last location {@link LocationSink}
     *
     * @return Last Location seen.
     */
    @Nullable WcomlocateLocation getLastLocation();

    /**
     * Get Locations since the time specified.
     *
     * @param time in unix epoch.
     * @return locations since then.
     */
    @Nullable List<WcomlocateLocation> getSince(long time);

    /**
     * The number of locations in the store
     *
     * @return locations in the store
     */
    long size();

    /**
     * delete before the time specified.
     *
     * @param time in unix epoch
     */
    void deleteBefore(long time);

    /**
     * Call when completely done with the sink.
     */
    void close();
}
