package com.pelvatix.sdk.android;

import android.location.Location;

public class LocationUtils {

    /**
     * A location at the given coordinates, to measure distances to.
     */
    public static Location createLocation(double latitude, double longitude) {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
