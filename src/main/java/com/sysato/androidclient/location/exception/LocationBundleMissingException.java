/*
 * Checked exception with a fixed message, raised when an expected Intent bundle is absent.
 */
package com.sysato.androidclient.location.exception;

public class LocationBundleMissingException extends Exception {
    public LocationBundleMissingException() {
        super("LocationsService Intent Bundle_NoAutoPlay is missing");
    }
}
