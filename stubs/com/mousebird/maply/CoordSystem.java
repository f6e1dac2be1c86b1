// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** A coordinate system with bounds; local and geographic coordinates are the same here. */
public class CoordSystem {

    private Mbr bounds;

    public Point3d geographicToLocal(Point3d geo) {
        return geo;
    }

    public void setBounds(Mbr bounds) {
        this.bounds = bounds;
    }
}
