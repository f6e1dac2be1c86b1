package com.sysato.androidclient.util;

/**
 * Debug output of a labelled value (the older request code logs response codes and URLs through it).
 */
public final class u {

    private u() {
    }

    public static void u(String label, Object value) {
        Log.debug(label + ": " + value);
    }
}
