// Stand-in for the Google Maps API v1 add-on (com.google.android.maps, never on Maven Central): a
// layer the map view draws over its map, first as its shadow, then itself.
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {

    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }
}
