/*
 * Contract for anything that carries a pollen region id and name. Static checks report an id or
 * name as invalid when TextUtils.isEmpty finds it null or empty.
 */
package com.sysato.data.database.appdatabase.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PollenRegionSource {
    @NonNull String getPollenRegionId();

    @NonNull String getPollenRegionName();

    class Validator {
        public static boolean hasInvalidId(@Nullable String regionId) {
            return TextUtils.isEmpty(regionId);
        }

        public static boolean hasInvalidName(@Nullable String regionName) {
            return TextUtils.isEmpty(regionName);
        }
    }
}
