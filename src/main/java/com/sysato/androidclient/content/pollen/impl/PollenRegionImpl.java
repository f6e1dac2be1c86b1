package com.sysato.androidclient.content.pollen.impl;

import androidx.annotation.NonNull;

import com.sysato.data.database.appdatabase.pollenregion.model.DBPollenRegion;
import com.sysato.data.database.common.PollenRegion;

/**
 * The {@link PollenRegion} view of a stored pollen region row, as {@link PollenRegionsBO} hands it out.
 * It reads the row it wraps, so a later change to that row shows here too.
 */
public class PollenRegionImpl implements PollenRegion {
    private final DBPollenRegion dbPollenRegion;

    PollenRegionImpl(@NonNull DBPollenRegion dbPollenRegion) {
        this.dbPollenRegion = dbPollenRegion;
    }

    @NonNull
    @Override
    public String getId() {
        return dbPollenRegion.getRegionId();
    }

    @NonNull
    @Override
    public String getName() {
        return dbPollenRegion.getRegionName();
    }

    @Override
    public boolean isSubscribed() {
        return Boolean.TRUE.equals(dbPollenRegion.isSubscribed());
    }
}
