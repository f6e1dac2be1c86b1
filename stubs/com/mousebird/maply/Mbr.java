// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** Bounding rectangle grown by the points added to it. */
public class Mbr {

    private Point2d ll;
    private Point2d ur;

    public Mbr() {
    }

    public void addPoint(Point2d point) {
        if (ll == null) {
            ll = point;
            ur = point;
            return;
        }
        ll = new Point2d(Math.min(ll.getX(), point.getX()), Math.min(ll.getY(), point.getY()));
        ur = new Point2d(Math.max(ur.getX(), point.getX()), Math.max(ur.getY(), point.getY()));
    }
}
