/*
 * Builds view-tracking data for the livecam location screen. The screen name is fixed, the title
 * comes from the favorite, and the extra data joins location data with a media descriptor of the
 * nearby livecam.
 */
package com.sysato.androidclient.content.locationoverview.media

import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.data.TrackingData
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.player.tracking.MediaEventAdditionalTrackingData
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Livecam
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.tracking.db.ViewTrackingDataBase
import com.sysato.tracking.util.mergeNullable

internal class LivecamLocationViewTrackingData(
    favorite: Favorite?,
    livecamNearby: Livecam
) : ViewTrackingDataBase(
    screenName = "livecam-location",
    screenTitle = FavoriteViewTrackingData.buildTrackingIdentifier(favorite),
    additionalData = createTrackingData(favorite, livecamNearby)
) {

    companion object {

        /**
         * Runs during the superclass constructor call, so it can use only its parameters and not
         * instance state.
         */
        private fun createTrackingData(
            favorite: Favorite?,
            videoNearby: Livecam
        ): TrackingData? {
            // Null when no favorite is given. The livecam media data below is built in every case.
            val locationTrackingData = favorite?.let(::LocationTrackingData)
            val locationTracking = MediaEventAdditionalTrackingData(
                descriptor = videoNearby.let(MediaDescriptor::build)
            )
            // mergeNullable is called on a possibly null receiver, so the call is still made when
            // there is no favorite.
            return locationTrackingData.mergeNullable(locationTracking)
        }

    }
}
