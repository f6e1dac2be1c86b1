/*
 * Wraps a basemap name in a Bundle under the key "Basemap" for analytics event properties.
 */
package com.sysato.androidclient.content.maplysupport;

import android.os.Bundle;

import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup;

public class MapEventProperties implements EventPropertyGroup {
    private final Bundle bundle = new Bundle();

    public MapEventProperties(String basemapName) {
        bundle.putString("Basemap", basemapName);
    }

    @Override
    public Bundle toBundle() {
        // Returns the same Bundle instance each time, so changes made by a caller remain in this
        // object.
        return bundle;
    }
}
