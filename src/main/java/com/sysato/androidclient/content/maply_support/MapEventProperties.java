/*
 * Wraps one analytics property, the basemap name under the key Basemap, in a Bundle that is filled
 * once at construction and handed out as is by toBundle.
 */
package com.sysato.androidclient.content.maply_support;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup;

/**
 * `Basemap` event property
 */
public class MapEventProperties implements EventPropertyGroup {

    @NonNull
    private final Bundle bundle = new Bundle();

    public MapEventProperties(@NonNull final String basemap) {
        this.bundle.putString("Basemap", basemap);
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        return this.bundle;
    }
}
