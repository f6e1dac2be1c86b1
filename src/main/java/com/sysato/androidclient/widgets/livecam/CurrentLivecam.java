package com.sysato.androidclient.widgets.livecam;

import androidx.annotation.NonNull;

/**
 * Immutable id and display name. Only this package can construct it.
 */
public class CurrentLivecam {

    private final String id;
    private final String name;

    CurrentLivecam(@NonNull final String livecamID, @NonNull final String livecamName) {
        this.id = livecamID;
        this.name = livecamName;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
