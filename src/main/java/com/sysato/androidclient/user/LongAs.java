package com.sysato.androidclient.user;

/**
 * Selects how UserProperty.getValueAsString formats a stored long value.
 */
public enum LongAs {
    Count,          // A plain count value
    Timestamp,      // Stores a timestamp in millis, represented as human readable string
    Duration        // Stores a duration in millis, represented as formatted string
}
