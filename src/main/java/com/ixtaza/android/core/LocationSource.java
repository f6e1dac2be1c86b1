/*
 * Lists where a location came from. createFakeLocation builds a placeholder Location at latitude
 * and longitude zero, stamped with the current time, with the constant's name as its provider, so
 * the source stays recorded on the object.
 */
package com.ixtaza.android.core;

import android.location.Location;

public enum LocationSource {

    UNDEFINED,
    OPEN_LOCATE_NO_PERMISSIONS,
    OPEN_LOCATE_UPDATE,
    OPEN_LOCATE_GCM,
    OPEN_LOCATE_GCM_EXECUTE,
    DISPATCH,
    APP,
    APP_UPDATE,

    BOARDING,
    WIDGET,
    BITPLACE_RUNNING,
    CALRAVIK_RUNNING;

    /**
     * Create Location object for given location src.
     * @return location object
     */
    public Location createFakeLocation() {
        Location borderCrossingLocation = new Location(name());
        borderCrossingLocation.setLatitude(0);
        borderCrossingLocation.setLongitude(0);
        borderCrossingLocation.setTime(System.currentTimeMillis());
        return borderCrossingLocation;
    }

}
