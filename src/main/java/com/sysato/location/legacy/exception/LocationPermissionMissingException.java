/*
 * Checked exception whose message reports missing permissions for a location query and names its
 * LocationQuerySource.
 */
package com.sysato.location.legacy.exception;

import com.sysato.shared.location.LocationQuerySource;

public class LocationPermissionMissingException extends Exception {
    public LocationPermissionMissingException(LocationQuerySource source) {
        super("No permissions for location query from " + source);
    }
}
