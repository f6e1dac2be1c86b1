package com.sysato.androidclient.content.maply.helper;

import androidx.annotation.NonNull;

import com.mousebird.maply.Point2d;
import com.sysato.androidclient.utils.FormatUtils;

/**
 * Object wrapped die Nutzung von Maply.Point2D und verwendet double statt float
 */
public class JavaPoint2d {
    /**
     * Westöstlicher Anteil
     */
    public final double longi;

    /**
     * Nordsüdlicher Anteil
     */
    public final double lati;

    /**
     * Latitude comes first here, whereas Point2d.FromDegrees takes longitude first.
     */
    public JavaPoint2d(double lati, double longi) {
        this.lati = lati;
        this.longi = longi;
    }

    public Point2d toPoint2d() {
        return Point2d.FromDegrees(longi, lati);
    }

    @NonNull
    @Override
    public String toString() {
        // Printed as lat/lon, the reverse of JavaPoint3d's lon/lat order.
        return FormatUtils.POINT_FORMAT.format(lati) + "/" + FormatUtils.POINT_FORMAT.format(longi);
    }
}
