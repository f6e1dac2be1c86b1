package com.sysato.androidclient.location;

import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;

import java.util.Collection;
import java.util.LinkedList;

public class LocationQuerySources extends LinkedList<LocationQuerySource> {

    LocationQuerySources(){
        super();
    }

    LocationQuerySources(final Collection<LocationQuerySource> sources) {
        super(sources);
    }

    /**
     * Holds a single NONE entry, so the default is never empty.
     */
    static LocationQuerySources createDefaultList() {
        final LocationQuerySources defaultList = new LocationQuerySources();
        defaultList.add(LocationQuerySource.NONE);
        return defaultList;
    }

    /**
     * Linear scan; duplicate entries do not change the result.
     */
    public boolean hasOnBoardingSource() {
        for (LocationQuerySource source : this) {
            if (source == LocationQuerySource.BOARDING) {
                return true;
            }
        }
        return false;
    }
}
