package com.sysato.androidclient.util;

/**
 * Debug output of a labelled value (the older request code logs response codes and URLs through it).
 */
public final class ValueLog {

    private ValueLog() {
    }

    public static void debug(String label, Object value) {
        Log.debug(label + ": " + value);
    }
}
