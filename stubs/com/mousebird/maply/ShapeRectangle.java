// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** A rectangle between two corners, optionally in clip coordinates and textured. */
public class ShapeRectangle extends Shape {

    private Point3d ll;
    private Point3d ur;
    private boolean clipCoords;
    private MaplyTexture texture;

    public void setPoints(Point3d ll, Point3d ur) {
        this.ll = ll;
        this.ur = ur;
    }

    public void setClipCoords(boolean clipCoords) {
        this.clipCoords = clipCoords;
    }

    public void setTexture(MaplyTexture texture) {
        this.texture = texture;
    }
}
