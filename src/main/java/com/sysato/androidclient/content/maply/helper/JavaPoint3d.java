/*
 * Holds a geographic point as longitude, latitude and height in doubles, and converts from and to
 * Maply points.
 */
package com.sysato.androidclient.content.maply.helper;

import androidx.annotation.NonNull;

import com.mousebird.maply.Point2d;
import com.mousebird.maply.Point3d;
import com.sysato.androidclient.utils.FormatUtils;

/**
 * Object wrapped die Nutzung von Maply.Point3D und verwendet double statt float
 */
public class JavaPoint3d {
    public final double lon;
    public final double lat;
    public final double z;

    /**
     * Takes longitude first, unlike JavaPoint2d, which takes latitude first.
     */
    public JavaPoint3d(double lon, double lat, double z) {
        this.lon = lon;
        this.lat = lat;
        this.z = z;
    }

    public static JavaPoint3d fromPoint(Point3d positionGeo) {
        // toDegrees converts the 2D part from Maply's radians; x becomes the longitude and y the
        // latitude, while z is copied unchanged.
        final Point2d latlongPoint = positionGeo.toPoint2d().toDegrees();
        return new JavaPoint3d(latlongPoint.getX(), latlongPoint.getY(), positionGeo.getZ());
    }

    public Point2d createMaplyPoint() {
        // Only longitude and latitude go into the result; z is dropped.
        return Point2d.FromDegrees(lon, lat);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints lon/lat/z, the reverse of JavaPoint2d's lat/lon order.
        return FormatUtils.POINT_FORMAT.format(lon) + "/" + FormatUtils.POINT_FORMAT.format(lat) + "/" + FormatUtils.POINT_FORMAT.format(z);
    }
}
