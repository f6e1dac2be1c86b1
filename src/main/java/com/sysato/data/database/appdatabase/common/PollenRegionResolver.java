/*
 * Turns a PollenRegionSource into a non-null PollenRegion.
 */
package com.sysato.data.database.appdatabase.common;

import androidx.annotation.NonNull;

public interface PollenRegionResolver {
    @NonNull PollenRegion getRegionFor(@NonNull PollenRegionSource source);
}
