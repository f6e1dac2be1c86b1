/*
 * Checked exception whose message ends with the raw wait in milliseconds, e.g. "after: 5000".
 */
package com.sysato.androidclient.location;

public class LocationTimeoutException extends Exception {

    public LocationTimeoutException(final long waitingTimeMs) {
        super("Triggered timeout, no location received after: " + waitingTimeMs);
    }
}
