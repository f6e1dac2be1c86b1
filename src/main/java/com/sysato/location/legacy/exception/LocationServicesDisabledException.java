/*
 * Checked exception whose message reports no GPS for a query and names its LocationQuerySource.
 */
package com.sysato.location.legacy.exception;

import com.sysato.shared.location.LocationQuerySource;

public class LocationServicesDisabledException extends Exception {
    public LocationServicesDisabledException(LocationQuerySource source) {
        super("No GPS for query from " + source);
    }
}
