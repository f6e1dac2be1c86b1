// Stand-in for the Google Maps API v1 add-on (com.google.android.maps, never on Maven Central): from
// points on the map to pixels of the map view.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {

    Point toPixels(GeoPoint point, Point out);
}
