/*
 * Checked exception whose message appends the query source's string form, or the text null when no
 * source is given.
 */
package com.sysato.androidclient.location;

import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;

public class LocationServicesDisabledException extends Exception {

    public LocationServicesDisabledException(final LocationQuerySource locationQuerySource) {
        super("No GPS for query from " + locationQuerySource);
    }
}
