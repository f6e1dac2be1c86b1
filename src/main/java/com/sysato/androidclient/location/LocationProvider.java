package com.sysato.androidclient.location;

import android.app.PendingIntent;
import android.location.Location;

/**
 * Common interface for all location providers.
 */
public interface LocationProvider {
    /**
     * Requests location updates using the given parameters.
     *
     * @param pendingIntent  Pending intent to be used for the location updates.
     * @param smallestDistance Value passed on to the location request.
     * @param priority       Value passed on to the location request.
     */
    void requestLocationUpdates(final PendingIntent pendingIntent, final long smallestDistance, final int priority);

    /**
     * Request a location asynchronously.
     * @param callback The callback that will be called with the result of the location.
     */
    void requestLocation(LocationCallback callback);

    /**
     * Checks whether the provider is ready to receive locations.
     *
     * @return True if the provider is available to provide locations, false if not.
     */
    boolean isAvailable();

    /**
     * Removes a location listener from receiving data from the provider.
     *
     * @param listener The listener that should no longer receive updates.
     */
    void removeListener(LocationCallback listener);

    /**
     * Stops the location updates for the provider.
     *
     * @param pendingIntent The pending intent to stop the location updates for.
     */
    void removeLocationUpdates(PendingIntent pendingIntent);

    /**
     * Adds a listener to the location provider.
     *
     * @param listener A listener that should receive location updates if the provider found new locations.
     */
    void addListener(final LocationCallback listener);

    /**
     * Shared by registered listeners and one-shot requests. location may be null:
     * GoogleFusedLocationProvider passes null when it cannot connect, and the last known location
     * can itself be null.
     */
    interface LocationCallback {
        void onLocationChanged(Location location);
    }
}
