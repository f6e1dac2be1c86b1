// Stand-in for the net.xylophones vectored2D geometry library (not on Maven Central): an
// axis-aligned rectangle given by its top-left position, width and height.
package net.xylophones.math.geometry.vectored2D;

public class BoundingRectangle2D {

    private final Vector2D position;
    private final double width;
    private final double height;

    public BoundingRectangle2D(Vector2D position, double width, double height) {
        this.position = position;
        this.width = width;
        this.height = height;
    }

    public Vector2D getPosition() {
        return position;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
