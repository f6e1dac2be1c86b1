/*
 * Checked exception whose message appends the query source's string form; a null source produces
 * the text null.
 */
package com.sysato.androidclient.location;

import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;

public class LocationPermissionMissingException extends Exception {

    public LocationPermissionMissingException(final LocationQuerySource locationQuerySource) {
        super("No permissions for query from " + locationQuerySource);
    }
}
