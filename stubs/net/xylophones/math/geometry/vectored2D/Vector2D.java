// Stand-in for the net.xylophones vectored2D geometry library (not on Maven Central): a 2D point.
package net.xylophones.math.geometry.vectored2D;

public class Vector2D {

    private final double x;
    private final double y;

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
