/*
 * Describes a saved pollen location as serializable getters for a city code, coordinates, a name,
 * an optional region and a user-location flag. A nested Validator offers static checks to run
 * before saving.
 */
package com.sysato.data.database.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.uimodel.PollenRegion;

import java.io.Serializable;

public interface PollenLocation extends Serializable {

    @NonNull
    String getCityCode();

    Float getLatitude();

    Float getLongitude();

    @NonNull
    String getName();

    @Nullable
    PollenRegion getRegion();

    boolean isUserLocation();


    /**
     * Use when saving/manipulating these objects to ensure they are valid.
     */
    class Validator {

        /**
         * TextUtils.isEmpty is true for null or "", so a name made only of spaces still passes.
         */
        public static boolean hasInvalidName(String name) {
            return TextUtils.isEmpty(name);
        }

        public static boolean hasInvalidCityCode(String cityCode) {
            return TextUtils.isEmpty(cityCode);
        }

        /**
         * Takes a PollenRegionSource rather than the PollenRegion that getRegion returns, and
         * checks only for null.
         */
        public static boolean hasNoRegion(PollenRegionSource region) {
            return region == null;
        }
    }
}
