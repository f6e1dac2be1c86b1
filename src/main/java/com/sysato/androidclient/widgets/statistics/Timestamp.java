package com.sysato.androidclient.widgets.statistics;

/**
 * The {@code timestamp} is to track specific timestamps in the preferences without modifying the
 * database structure.<br />
 */
public enum Timestamp {
    /** First start, only set once */
    FirstStart,
    /**
     * Keys are the plain names, so renaming a constant loses its stored time.
     */
    LastSuccess,
    LastLocation,
    ;

    public String getKey() {
        return name();
    }
}
