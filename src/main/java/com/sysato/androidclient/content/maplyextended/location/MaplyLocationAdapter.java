/*
 * Gives MaplyLocation the marker and camera roles it needs without tying it to the full controller
 * type.
 */
package com.sysato.androidclient.content.maplyextended.location;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.MaplyController;
import com.sysato.androidclient.content.maply.MaplyPositionable;
import com.sysato.androidclient.content.maply.marker.MaplyMarkable;

public interface MaplyLocationAdapter {

    /**
     * The same controller instance is returned for both roles, which compiles because
     * MaplyController is both a MaplyMarkable and a MaplyPositionable.
     */
    static MaplyLocationAdapter fromMaply(MaplyController maply) {
        return new MaplyLocationAdapter() {
            @NonNull
            @Override
            public MaplyMarkable getComponents() {
                return maply;
            }

            @NonNull
            @Override
            public MaplyPositionable getPositionable() {
                return maply;
            }
        };
    }

    @NonNull
    MaplyMarkable getComponents();

    @NonNull
    MaplyPositionable getPositionable();
}
