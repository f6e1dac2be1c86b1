// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** Spherical Mercator on the unit sphere; geographic input in radians. */
public class SphericalMercatorCoordSystem extends CoordSystem {

    @Override
    public Point3d geographicToLocal(Point3d geo) {
        double y = Math.log(Math.tan(Math.PI / 4 + geo.getY() / 2));
        return new Point3d(geo.getX(), y, geo.getZ());
    }
}
