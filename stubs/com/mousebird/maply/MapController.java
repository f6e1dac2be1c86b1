// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

import android.app.Activity;

/**
 * The flat map's controller. The stand-in keeps the position, view extents and zoom limits it is given; with
 * nothing drawn, no corner of the map is visible and no gesture is reported.
 */
public class MapController extends MaplyBaseController {

    /** Settings of a flat map. */
    public static class Settings extends MaplyBaseController.Settings {
    }

    /** Told about the user's gestures and the map's movements. */
    public interface GestureDelegate {

        void userDidSelect(MapController mapControl, SelectedObject[] selObjs, Point2d loc, Point2d screenLoc);

        void userDidTap(MapController mapControl, Point2d loc, Point2d screenLoc);

        void userDidLongPress(MapController mapController, SelectedObject[] selObjs, Point2d loc, Point2d screenLoc);

        void mapDidStartMoving(MapController mapControl, boolean userMotion);

        void mapDidStopMoving(MapController mapControl, Point3d[] corners, boolean userMotion);

        void mapDidMove(MapController mapControl, Point3d[] corners, boolean userMotion);
    }

    public GestureDelegate gestureDelegate;
    private Point3d positionGeo;
    private Point2d extentsLowerLeft;
    private Point2d extentsUpperRight;
    private double minZoom;
    private double maxZoom;

    public MapController(Activity activity, Settings settings) {
        super(activity, settings);
    }

    /** Geographic position (radians) and height. */
    public void setPositionGeo(double x, double y, double z) {
        positionGeo = new Point3d(x, y, z);
    }

    public Point3d getPositionGeo() {
        return positionGeo;
    }

    public void setViewExtents(Point2d lowerLeft, Point2d upperRight) {
        extentsLowerLeft = lowerLeft;
        extentsUpperRight = upperRight;
    }

    public void setZoomLimits(double minZoom, double maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public Point3d[] getVisibleCorners() {
        return new Point3d[0];
    }
}
