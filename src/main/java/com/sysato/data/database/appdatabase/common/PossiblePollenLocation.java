/*
 * Something that may convert into a PollenLocation with a region resolver, returning null when it
 * cannot.
 */
package com.sysato.data.database.appdatabase.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PossiblePollenLocation {
    @Nullable
    PollenLocation getAsPollenLocation(@NonNull final PollenRegionResolver regionResolver);
}
