/*
 * Keeps settings per space ID, each a map from key to a SimpleJSON entry, and resolves a lookup by
 * merging the space's entry with the entry stored under the "default" space.
 */
package com.ralderio.sdk;

import java.util.HashMap;

public class MediationConfig {

    private final HashMap<String, SpaceSettings> spaces = new HashMap<>();

    SimpleJSON resolve(final String sid, final String key) {
        // space specific entry combined with the default entry
        return getDefaultSettings().getEntry(key).merge(getSettings(sid).getEntry(key));
    }

    public SpaceSettings getDefaultSettings() {
        return getSettings("default");
    }

    /**
     * An unknown ID gets a new empty SpaceSettings stored for it, so lookups never return null and
     * later calls see the same object.
     */
    private SpaceSettings getSettings(final String spaceID) {
        if(!spaces.containsKey(spaceID)) {
            spaces.put(spaceID, new SpaceSettings());
        }
        return spaces.get(spaceID);
    }

    public class SpaceSettings {
        private final HashMap<String, SimpleJSON> values = new HashMap<>();

        public SimpleJSON getEntry(final String network) {
            if(!values.containsKey(network)) {
                values.put(network, new SimpleJSON());
            }
            return values.get(network);
        }
    }
}
