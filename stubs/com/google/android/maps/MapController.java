// Stand-in for the Google Maps API v1 add-on (com.google.android.maps, never on Maven Central):
// moves a map view.
package com.google.android.maps;

public final class MapController {

    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        mapView.moveTo(point);
    }
}
