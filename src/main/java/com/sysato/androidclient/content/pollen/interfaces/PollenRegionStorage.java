/*
 * Declares one deprecated contract that turns a PollenRegionSource into a non-null PollenRegion.
 */
package com.sysato.androidclient.content.pollen.interfaces;

import androidx.annotation.NonNull;

import com.sysato.data.database.common.PollenRegion;
import com.sysato.data.database.common.PollenRegionSource;

@Deprecated
public interface PollenRegionStorage {

    @NonNull
    PollenRegion create(@NonNull PollenRegionSource source);

}
