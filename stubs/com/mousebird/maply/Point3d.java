// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** A 3D point. */
public class Point3d {

    private final double x;
    private final double y;
    private final double z;

    public Point3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Point2d toPoint2d() {
        return new Point2d(x, y);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
