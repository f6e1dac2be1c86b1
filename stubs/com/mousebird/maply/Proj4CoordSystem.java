// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/**
 * A coordinate system given as a Proj.4 definition. Only spherical Mercator ("+proj=merc", radius "+a") is
 * converted; any other definition keeps geographic coordinates.
 */
public class Proj4CoordSystem extends CoordSystem {

    private final String definition;

    public Proj4CoordSystem(String definition) {
        this.definition = definition;
    }

    @Override
    public Point3d geographicToLocal(Point3d geo) {
        if (!definition.contains("+proj=merc")) {
            return geo;
        }
        double radius = 1.0;
        for (String part : definition.split("\\s+")) {
            if (part.startsWith("+a=")) {
                radius = Double.parseDouble(part.substring(3));
            }
        }
        Point3d merc = new SphericalMercatorCoordSystem().geographicToLocal(geo);
        return new Point3d(merc.getX() * radius, merc.getY() * radius, geo.getZ());
    }
}
