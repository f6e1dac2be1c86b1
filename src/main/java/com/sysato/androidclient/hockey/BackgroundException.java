/*
 * Checked exception that wraps another exception as its cause, unchanged.
 */
package com.sysato.androidclient.hockey;

public class BackgroundException extends Exception {

    public BackgroundException(final Exception e) {
        super(e);
    }
}
