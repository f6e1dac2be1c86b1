/*
 * Gives MaplyLocation the map's marker and positioning features as two separate interfaces.
 * fromMaply wraps a single MaplyController that implements both.
 */
package com.sysato.androidclient.content.maply_extended.location;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.MaplyController;
import com.sysato.androidclient.content.maply.MaplyPositionable;
import com.sysato.androidclient.content.maply.marker.MaplyMarkable;

public interface MaplyLocationAdapter {
    /**
     * Both getters return the same controller, so markers and camera moves act on the same map.
     */
    static MaplyLocationAdapter fromMaply(MaplyController maplyController) {
        return new MaplyLocationAdapter() {
            @NonNull
            @Override
            public MaplyMarkable getComponents() {
                return maplyController;
            }

            @NonNull
            @Override
            public MaplyPositionable getPositionable() {
                return maplyController;
            }
        };
    }

    @NonNull
    MaplyMarkable getComponents();

    @NonNull
    MaplyPositionable getPositionable();
}
