/*
 * Describes a serializable pollen location with a name, a city code, a region and a user-location
 * flag. It also offers static checks that input can run before a location is built.
 */
package com.sysato.androidclient.content.pollen.interfaces.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.pollen.interfaces.sources.PollenRegionSource;

import java.io.Serializable;

public interface PollenLocation extends Serializable {

    @NonNull
    String getName();

    boolean isUserLocation();

    @NonNull
    String getCityCode();

    @NonNull
    PollenRegion getRegion();

    /**
     * Each check returns true when the value is unusable, and TextUtils.isEmpty counts both null
     * and "" as empty.
     */
    class Validator {

        public static boolean hasInvalidName(final String name) {
            return TextUtils.isEmpty(name);
        }

        public static boolean hasInvalidCityCode(final String cityCode) {
            return TextUtils.isEmpty(cityCode);
        }

        public static boolean hasNoRegion(
                final PollenRegionSource pollenRegionSource) {
            return pollenRegionSource == null;
        }
    }
}
