/*
 * Callback contract for receivers of location results; each result comes with the ordered list of
 * query sources behind it, and each receiver also reports its own state for debug screens.
 */
package com.sysato.androidclient.geo;

import android.location.Location;

import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.shared.location.LocationQuerySource;

import java.util.LinkedList;

public interface LocationObserver {
    void onLocation(Location location, LinkedList<LocationQuerySource> sources);

    /**
     * The observer's state for the debug screens.
     */
    DebugFields getDebugFields();
}
