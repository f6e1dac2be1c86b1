package com.sysato.androidclient.content.locationoverview.radar

import com.sysato.androidclient.persistence.LocationTrackingData
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.androidclient.tracking.ViewTrackingDataBase
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite

/**
 * View tracking data for the radar map preview.
 */
class RadarViewTrackingData(myFavorite: MyFavorite?) : ViewTrackingDataBase(
    "radar-location",
    FavoriteViewTrackingData.buildTrackingIdentifier(myFavorite),
    if (myFavorite == null) null else LocationTrackingData(myFavorite)
)
