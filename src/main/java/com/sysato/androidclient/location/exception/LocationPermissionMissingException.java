/*
 * Checked exception for a location query that lacks permission; the message appends the requesting
 * source.
 */
package com.sysato.androidclient.location.exception;

import com.sysato.shared.location.LocationQuerySource;

public class LocationPermissionMissingException extends Exception {
    public LocationPermissionMissingException(LocationQuerySource source) {
        super("No permissions for location query from " + source);
    }
}
