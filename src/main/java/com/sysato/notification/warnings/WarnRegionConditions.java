/*
 * Splits a comma separated key string once at construction and keeps the parts, so WarnRegions can
 * test whether any listed key is among its regions.
 */
package com.sysato.notification.warnings;

import androidx.annotation.NonNull;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Wrapper for a comma separated String in form of {key},{key},{key},.
 */
public class WarnRegionConditions {

    private final String[] keys;

    public WarnRegionConditions(@NonNull String keysString) {
        String[] arr = new String[0];
        try {
            // Trailing empty parts are dropped by split, so "a,b," yields two keys.
            arr = keysString.split(",");
        } catch (NullPointerException e) {
            Timber.w(e);
        }
        keys = arr;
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
