/*
 * Ordered list of query sources that allows duplicates, with helpers that build a default list and
 * check for the boarding source.
 */
package com.sysato.shared.location;


import java.util.Collection;
import java.util.LinkedList;

public class LocationQuerySources extends LinkedList<LocationQuerySource> {

    public LocationQuerySources(){
        super();
    }

    public LocationQuerySources(final Collection<LocationQuerySource> sources) {
        super(sources);
    }

    /**
     * The default list holds exactly one entry, NONE, so it is never empty.
     */
    public static LocationQuerySources createDefaultList() {
        final LocationQuerySources defaultList = new LocationQuerySources();
        defaultList.add(LocationQuerySource.NONE);
        return defaultList;
    }

    /**
     * Scans every entry; an empty list returns false.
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
