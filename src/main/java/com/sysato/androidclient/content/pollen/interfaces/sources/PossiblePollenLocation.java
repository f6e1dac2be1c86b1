/*
 * Something that may become a PollenLocation, using the given resolver to find its region. It may
 * return null instead of a location.
 */
package com.sysato.androidclient.content.pollen.interfaces.sources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.pollen.interfaces.PollenRegionResolver;
import com.sysato.androidclient.content.pollen.interfaces.data.PollenLocation;

public interface PossiblePollenLocation {

    @Nullable
    PollenLocation getAsPollenLocation(
            @NonNull PollenRegionResolver pollenRegionResolver);
}
