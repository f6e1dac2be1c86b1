package com.sysato.androidclient.widgets.statistics;

import androidx.annotation.NonNull;

/**
 * Simple counter for events (multiple increments, read/get)
 */
public enum Counter {
    /** Location differs from the previous one */
    Location_Found("a1"),
    /** Location same as previous one */
    Location_Same("c"),
    /** Location available */
    Location_Available("la1"),
    /** Location unavailable */
    Location_Unavailable("la2"),
    /** Recovered label */
    Recover_LabelFix("h1"),
    /** Recovered location */
    Recover_LocationFix("h2"),
    /** Recovered nothing (failed) */
    Recover_NoFavorites("h3"),
    ;

    @NonNull
    private final String key;

    /**
     * Keys are short codes stored in preferences and must stay unique. Changing a code starts that
     * counter over at 0, but renaming a constant keeps it.
     */
    Counter(@NonNull String key) {
        this.key = key;
    }

    @NonNull
    public String getKey() {
        return key;
    }
}
