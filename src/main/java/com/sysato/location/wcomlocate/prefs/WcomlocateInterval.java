/*
 * Defines the scheduling intervals kept in preferences, each with a default value, a floor and a
 * one-letter key.
 */
package com.sysato.location.wcomlocate.prefs;

import android.content.SharedPreferences;

@Deprecated
public enum WcomlocateInterval {

    Dispatch(43200000L, 900000L, "e"),
    GcmTask(300000L, 300000L, "f"),
    GcmQuery(60000L, 60000L, "g"),
    GcmFastest(60000L, 60000L, "h"),

    Latch(1800000L, 1800000L, "k");

    private final long defaultValue;
    private final long minValue;
    private final String key;

    WcomlocateInterval(long defaultValue, long minValue, String key) {
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.key = key;
    }

    public long getFromPreferences(SharedPreferences preferences) {
        // Clamps upward: a stored Dispatch value of 60000 is raised to 900000, and an absent one
        // yields 43200000.
        return Math.max(preferences.getLong(key, defaultValue), minValue);
    }

    /**
     * Only queues the removal; the caller must apply or commit the editor.
     */
    public void clear(SharedPreferences.Editor editor) {
        editor.remove(key);
    }
}
