/*
 * Builds view-tracking data for a tourist-region web view under the fixed view name
 * "forecast-region", taking its identifier from the region favorite and its payload from a merge
 * of region location data and page URL data.
 */
package com.sysato.androidclient.content.tourist

import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.data.TrackingData
import com.sysato.androidclient.content.webviews.UrlTrackingData
import com.sysato.data.uimodel.Favorite
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.tracking.db.ViewTrackingDataBase
import com.sysato.tracking.util.mergeNullable

/**
 * Tracking data for url based WebViews
 */
class TouristRegionViewTrackingData(
        url: String?,
        region: Favorite?
) : ViewTrackingDataBase(
        "forecast-region",
        FavoriteViewTrackingData.buildTrackingIdentifier(region),
        createTrackingData(url, region)
) {

    companion object {
        private fun createTrackingData(url: String?, region: Favorite?): TrackingData? {
            // The location part is only built when a region exists, while the URL part is always
            // built, even for a null url.
            return mergeNullable(
                    region?.let { LocationTrackingData(it) },
                    UrlTrackingData(url)
            )
        }
    }
}
