/*
 * Favorite kinds, each with a fixed integer code used for storage: 0, 1 and 2 for the first three
 * constants. UNKNOWN is written as -1. Any null or unlisted integer reads back as UNKNOWN.
 */
package com.sysato.data.database.favorite.model;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum FavoriteType {
    TYPE_LOCATION,
    TYPE_TOURIST_REGION,
    SKI_AREA,
    UNKNOWN;


    @NonNull
    public static FavoriteType fromInt(Integer value) {
        // A null column value maps to UNKNOWN without any report.
        if (value == null) {
            return UNKNOWN;
        }
        switch (value) {
            case 0:
                return FavoriteType.TYPE_LOCATION;
            case 1:
                return FavoriteType.TYPE_TOURIST_REGION;
            case 2:
                return FavoriteType.SKI_AREA;
            // Any other integer, including the -1 that toInt writes for UNKNOWN, is reported to
            // WeatherExceptionHandler before returning UNKNOWN. Storing UNKNOWN and reading it
            // back therefore triggers a report.
            default:
                WeatherExceptionHandler.trackException("unmapped value " + value);
                return FavoriteType.UNKNOWN;
        }
    }

    @NonNull
    public Integer toInt() {
        int intValue;
        switch (this) {
            case TYPE_LOCATION:
                intValue = 0;
                break;
            case TYPE_TOURIST_REGION:
                intValue = 1;
                break;
            case SKI_AREA:
                intValue = 2;
                break;
            // Only UNKNOWN reaches this branch, since the other three constants have their own
            // cases.
            default:
                intValue = -1;
                break;
        }

        return intValue;
    }
}
