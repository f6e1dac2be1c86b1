// Stand-in for the Google Maps API v1 add-on (com.google.android.maps, never on Maven Central): a
// map view in the Web Mercator projection at a fixed zoom level. The v1 map service can't be had,
// so no map tiles, street view or traffic layers are drawn, and there are no zoom controls; the
// overlays are drawn over a plain background where the projection puts them.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

    /** Map tiles are 256 pixels wide; at zoom level z the world is 256 * 2^z pixels wide. */
    private static final int TILE_SIZE = 256;
    private static final int ZOOM_LEVEL = 1;

    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);
    private GeoPoint center = new GeoPoint(0, 0);

    private final Projection projection = new Projection() {
        @Override
        public Point toPixels(GeoPoint point, Point out) {
            Point result = out != null ? out : new Point();
            result.x = Math.round(worldX(point.getLongitudeE6()) - worldX(center.getLongitudeE6()) + getWidth() / 2f);
            result.y = Math.round(worldY(point.getLatitudeE6()) - worldY(center.getLatitudeE6()) + getHeight() / 2f);
            return result;
        }
    };

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** No street view layer can be had. */
    public void setStreetView(boolean on) {
    }

    /** No traffic layer can be had. */
    public void setTraffic(boolean on) {
    }

    /** The zoom level is fixed: there are no zoom controls to show. */
    public void setBuiltInZoomControls(boolean on) {
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public Projection getProjection() {
        return projection;
    }

    /** Microdegrees of longitude the view spans. */
    public int getLongitudeSpan() {
        return Math.round(getWidth() * 360e6f / worldSize());
    }

    /** Microdegrees of latitude between the view's top and bottom edges. */
    public int getLatitudeSpan() {
        float centerY = worldY(center.getLatitudeE6());
        return latitudeE6(centerY - getHeight() / 2f) - latitudeE6(centerY + getHeight() / 2f);
    }

    void moveTo(GeoPoint point) {
        center = point;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this, true);
            overlay.draw(canvas, this, false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    private static float worldSize() {
        return TILE_SIZE * (float) Math.pow(2, ZOOM_LEVEL);
    }

    private static float worldX(int longitudeE6) {
        return (longitudeE6 / 1e6f + 180f) / 360f * worldSize();
    }

    private static float worldY(int latitudeE6) {
        double sin = Math.sin(Math.toRadians(latitudeE6 / 1e6));
        return (float) (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private static int latitudeE6(float worldY) {
        double n = Math.PI - 2 * Math.PI * worldY / worldSize();
        return (int) Math.round(Math.toDegrees(Math.atan(Math.sinh(n))) * 1e6);
    }
}
