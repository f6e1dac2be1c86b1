// Stand-in for the net.xylophones vectored2D geometry library (not on Maven Central): a polygon
// built vertex by vertex, with its mid point, bounds and an even-odd point-in-polygon test.
package net.xylophones.math.geometry.vectored2D;

import java.util.ArrayList;
import java.util.List;

public class Polygon2D {

    private final List<Vector2D> vertices = new ArrayList<Vector2D>();

    public void addVertex(Vector2D vertex) {
        vertices.add(vertex);
    }

    /** The mean of the vertices; (0, 0) for a polygon without vertices. */
    public Vector2D midPoint() {
        double x = 0;
        double y = 0;
        for (Vector2D v : vertices) {
            x += v.getX();
            y += v.getY();
        }
        int n = Math.max(1, vertices.size());
        return new Vector2D(x / n, y / n);
    }

    public BoundingRectangle2D getBounds() {
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Vector2D v : vertices) {
            minX = Math.min(minX, v.getX());
            minY = Math.min(minY, v.getY());
            maxX = Math.max(maxX, v.getX());
            maxY = Math.max(maxY, v.getY());
        }
        if (vertices.isEmpty()) {
            return new BoundingRectangle2D(new Vector2D(0, 0), 0, 0);
        }
        return new BoundingRectangle2D(new Vector2D(minX, minY), maxX - minX, maxY - minY);
    }

    /** Even-odd rule: a ray from the point crosses the edges an odd number of times. */
    public boolean contains(Vector2D point) {
        boolean inside = false;
        for (int i = 0, j = vertices.size() - 1; i < vertices.size(); j = i++) {
            Vector2D a = vertices.get(i);
            Vector2D b = vertices.get(j);
            if ((a.getY() > point.getY()) != (b.getY() > point.getY())
                    && point.getX() < (b.getX() - a.getX()) * (point.getY() - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
                inside = !inside;
            }
        }
        return inside;
    }
}
