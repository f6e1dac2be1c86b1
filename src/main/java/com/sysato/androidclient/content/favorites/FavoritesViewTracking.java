/*
 * View tracking for favourites, which passes the base tracking database the fixed parameter prefix
 * "locations".
 */
package com.sysato.androidclient.content.favorites;

import com.sysato.tracking.db.ViewTrackingDataBase;

public class FavoritesViewTracking extends ViewTrackingDataBase {
    private static final String PARAMETER_PREFIX_DEFAULT = "locations";

    public FavoritesViewTracking() {
        super(PARAMETER_PREFIX_DEFAULT);
    }
}
