/*
 * Checked exception for a location query made while location services are off; the message names
 * the source.
 */
package com.sysato.androidclient.location.exception;

import com.sysato.shared.location.LocationQuerySource;

public class LocationServicesDisabledException extends Exception {
    public LocationServicesDisabledException(LocationQuerySource source) {
        super("No GPS for query from " + source);
    }
}
