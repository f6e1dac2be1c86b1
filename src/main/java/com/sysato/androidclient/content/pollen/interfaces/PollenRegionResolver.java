package com.sysato.androidclient.content.pollen.interfaces;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.pollen.interfaces.data.PollenRegion;
import com.sysato.androidclient.content.pollen.interfaces.sources.PollenRegionSource;

/**
 * Maps a region source to its pollen region. Implementations must return a non-null region for
 * every source.
 */
public interface PollenRegionResolver {

    /**
     * Returns the region for the source.
     *
     * @param source the source to resolve the region for
     * @return the pollen region
     */
    @NonNull
    PollenRegion getRegionFor(@NonNull PollenRegionSource source);
}
