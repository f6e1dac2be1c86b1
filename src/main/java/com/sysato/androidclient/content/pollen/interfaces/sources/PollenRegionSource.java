/*
 * Supplies the id and name from which a pollen region is resolved. Its static checks return true
 * for a null or zero-length id or name.
 */
package com.sysato.androidclient.content.pollen.interfaces.sources;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PollenRegionSource {

    @NonNull
    String getPollenRegionId();

    @NonNull
    String getPollenRegionName();

    class Validator {

        public static boolean hasInvalidId(
                @Nullable final String pollenRegionId) {

            return TextUtils.isEmpty(pollenRegionId);
        }

        public static boolean hasInvalidName(@Nullable final String regionName) {
            return TextUtils.isEmpty(regionName);
        }
    }
}
