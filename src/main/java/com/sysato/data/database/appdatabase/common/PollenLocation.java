/*
 * Serializable contract for a pollen location: its name, region, city code, optional coordinates
 * and whether it is the user's own location. Static checks treat a null or empty name or city
 * code, and a null region source, as invalid.
 */
package com.sysato.data.database.appdatabase.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface PollenLocation extends Serializable {
    @NonNull String getName();
    @NonNull PollenRegion getRegion();
    boolean isUserLocation();
    @NonNull String getCityCode();
    Float getLatitude();

    Float getLongitude();

    class Validator {
        public static boolean hasInvalidName(String name) {
            return TextUtils.isEmpty(name);
        }

        public static boolean hasInvalidCityCode(String cityCode) {
            return TextUtils.isEmpty(cityCode);
        }

        public static boolean hasNoRegion(PollenRegionSource region) {
            return region == null;
        }
    }
}
