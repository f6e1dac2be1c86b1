/*
 * Exposes a pollen region's id and name, with static emptiness checks to run before a region is
 * saved.
 */
package com.sysato.data.database.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PollenRegionSource {

    @NonNull
    String getPollenRegionId();

    @NonNull
    String getPollenRegionName();

    /**
     * Use when saving/manipulating these objects to ensure they are valid.
     */
    class Validator {

        /**
         * Both checks return true for null or "". A string of spaces counts as valid.
         */
        public static boolean hasInvalidId(@Nullable String pollenRegionId) {
            return TextUtils.isEmpty(pollenRegionId);
        }

        public static boolean hasInvalidName(@Nullable String regionName) {
            return TextUtils.isEmpty(regionName);
        }
    }

}
