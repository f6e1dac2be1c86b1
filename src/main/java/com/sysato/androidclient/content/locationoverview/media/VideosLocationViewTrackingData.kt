/*
 * Builds view-tracking data for the videos location screen. It pairs a fixed screen name with a
 * title taken from the favorite, and attaches the favorite's location data merged with a media
 * descriptor of the nearby video.
 */
package com.sysato.androidclient.content.locationoverview.media

import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.data.TrackingData
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.player.tracking.MediaEventAdditionalTrackingData
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Video
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.tracking.db.ViewTrackingDataBase
import com.sysato.tracking.util.mergeNullable

internal class VideosLocationViewTrackingData(
    favorite: Favorite?,
    videoNearby: Video
) : ViewTrackingDataBase(
    screenName = "videos-location",
    screenTitle = FavoriteViewTrackingData.buildTrackingIdentifier(favorite),
    additionalData = createTrackingEventData(favorite, videoNearby)
) {

    companion object {

        /**
         * Runs as an argument to the superclass constructor, before this instance exists, which is
         * why it lives in the companion object.
         */
        private fun createTrackingEventData(
            favorite: Favorite?,
            videoNearby: Video
        ): TrackingData? {
            // Null when there is no favorite. The video's media data is always built.
            val locationTrackingData = favorite?.let(::LocationTrackingData)
            val locationTracking = MediaEventAdditionalTrackingData(
                descriptor = videoNearby.let(MediaDescriptor::build)
            )
            // The receiver may be null, and mergeNullable is still called in that case.
            return locationTrackingData.mergeNullable(locationTracking)
        }

    }
}
