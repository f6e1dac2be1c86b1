package com.sysato.wcomlocate.exceptions;

/**
 * An exception thrown when location updates are disabled.
 *
 */
public class LocationDisabledException extends Exception {

    /**
     * Checked, so callers must catch it or declare it.
     */
    public LocationDisabledException(String s) {
        super(s);
    }
}
