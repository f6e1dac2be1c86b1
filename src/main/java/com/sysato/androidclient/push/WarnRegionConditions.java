/*
 * Splits a comma-separated string into region keys that are fixed for the life of the object.
 */
package com.sysato.androidclient.push;

import androidx.annotation.NonNull;

import java.util.Arrays;

import timber.log.Timber;

public class WarnRegionConditions {

    private final String[] keys;

    public WarnRegionConditions(@NonNull String string) {
        String[] stringArray = {};
        try {
            // For example, "a,b" becomes ["a","b"]; trailing empty parts are dropped by split. A
            // null string is logged and leaves the empty array.
            stringArray = string.split(",");
        } catch (NullPointerException e) {
            Timber.e(e);
        }
        keys = stringArray;
    }

    @NonNull
    public String[] getKeys() {
        return keys;
    }

    @Override
    public String toString() {
        return "WarnRegion: " + Arrays.toString(keys);
    }
}
