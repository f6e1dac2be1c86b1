// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** A 2D point; geographic points are held in radians. */
public class Point2d {

    private final double x;
    private final double y;

    public Point2d(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static Point2d FromDegrees(double lon, double lat) {
        return new Point2d(Math.toRadians(lon), Math.toRadians(lat));
    }

    public Point2d toDegrees() {
        return new Point2d(Math.toDegrees(x), Math.toDegrees(y));
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
