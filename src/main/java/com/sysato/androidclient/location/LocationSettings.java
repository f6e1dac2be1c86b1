/*
 * Read-only view of the user's location settings and permission status. Its factory returns an
 * implementation that forwards each of the three queries to one LocationPreferences built from the
 * given context.
 */
package com.sysato.androidclient.location;

import android.content.Context;

public interface LocationSettings {

    boolean isUserLocationActive();

    boolean isUserLocationVisible();

    LocationPermissionStatus getLocationPermissionStatus();

    class Factory {

        public static LocationSettings create(final Context context) {
            return new LocationSettings() {

                // Created once per create() call and reused by every query on the returned object.
                final LocationPreferences locationPreferences = new LocationPreferences(context);

                @Override
                public boolean isUserLocationActive() {
                    return locationPreferences.isUserLocationActive();
                }

                @Override
                public boolean isUserLocationVisible() {
                    return locationPreferences.isUserLocationVisible();
                }

                @Override
                public LocationPermissionStatus getLocationPermissionStatus() {
                    return locationPreferences.getLocationPermissionStatus();
                }
            };
        }

    }

}
