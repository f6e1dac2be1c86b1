/*
 * Checked exception for a location request that timed out; the message ends with the timeout in
 * milliseconds.
 */
package com.sysato.androidclient.location.exception;

public class LocationTimeoutException extends Exception {
    public LocationTimeoutException(long timeoutMillis) {
        super("Triggered timeout, no location received after: " + timeoutMillis);
    }
}
