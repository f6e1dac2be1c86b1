/*
 * Describes a rectangular latitude/longitude extent with access to its corners and containment
 * tests against another extent or a single point. Builder.create returns an anonymous
 * implementation that captures four coordinates. Each call to a corner getter builds a new
 * JavaPoint2d from those values. Both tests compare the captured values with strict inequalities.
 */
package com.sysato.androidclient.content.maply;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.helper.JavaPoint2d;

/**
 * Kapselt das Viewextend eines der MaplyController zur gemeinsamen/unabhängigen Behandlung
 */
public interface ViewExtends {

    @NonNull
    com.sysato.androidclient.content.maply.helper.JavaPoint2d getUpperRight();

    @NonNull
    com.sysato.androidclient.content.maply.helper.JavaPoint2d getLowerLeft();

    boolean isInside(@NonNull ViewExtends viewExtends);

    boolean isPointInside(JavaPoint2d point2d);

    class Builder {

        /**
         * Expects lonA/latA to be the lower-left corner and lonB/latB the upper-right; if lonA >=
         * lonB or latA >= latB, no point and no extent can pass either containment test.
         */
        static ViewExtends create(final double lonA, final double latA, final double lonB, final double latB) {
            return new ViewExtends() {
                @NonNull
                @Override
                public JavaPoint2d getUpperRight() {
                    // JavaPoint2d takes latitude first, so the captured corner is passed as (latB,
                    // lonB).
                    return new JavaPoint2d(
                            latB, lonB
                    );
                }

                @NonNull
                @Override
                public JavaPoint2d getLowerLeft() {
                    return new JavaPoint2d(
                            latA, lonA
                    );
                }

                @NonNull
                @Override
                public String toString() {
                    return "VE (" + getLowerLeft() + ") / (" + getUpperRight() + ")";
                }

                /**
                 * TRUE wenn: übergebene VE innerhalb der vorliegenden VE liegt
                 */
                public boolean isInside(@NonNull ViewExtends viewExtends) {
                    // Compares this extent's captured bounds with the other extent's corners,
                    // strictly, so an extent that shares an edge is not inside. Example: this
                    // spans lon 5..15 and lat 45..55; an extent from (lat 47, lon 6) to (lat 54,
                    // lon 14) gives true, while one whose lower-left longitude is exactly 5 gives
                    // false.
                    return lonA < viewExtends.getLowerLeft().longi
                            && lonB > viewExtends.getUpperRight().longi
                            && latA < viewExtends.getLowerLeft().lati
                            && latB > viewExtends.getUpperRight().lati;
                }

                @Override
                public boolean isPointInside(JavaPoint2d point2d) {
                    // Edges count as outside: for lon 5..15 and lat 45..55, the point (lat 50, lon
                    // 15) gives false, while (lat 50, lon 14.9) gives true.
                    return point2d.longi > lonA && point2d.longi < lonB
                            && point2d.lati > latA && point2d.lati < latB;
                }
            };
        }
    }
}
