package com.sysato.wcomlocate.exceptions;

/**
 * An exception indicating that we do not have permissions for location updates (i.e. permissions are not granted).
 *
 */
public class LocationPermissionException extends Exception {
    /**
     * Checked, so callers must catch it or declare it.
     */
    public LocationPermissionException(String s) {
        super(s);
    }
}
