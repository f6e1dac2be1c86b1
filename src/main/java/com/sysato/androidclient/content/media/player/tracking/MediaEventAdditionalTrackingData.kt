package com.sysato.androidclient.content.media.player.tracking

import com.sysato.analytics.data.TrackingData
import com.sysato.analytics.data.trackingData
import com.sysato.androidclient.content.media.MediaDescriptor

/**
 * Which media item an event or view is about, added to its tracking bundle.
 */
class MediaEventAdditionalTrackingData(descriptor: MediaDescriptor) : TrackingData by trackingData({
    putString("MediaId", descriptor.id)
    putString("MediaTitle", descriptor.title)
    putString("MediaType", descriptor.videoType?.name)
    putString("MediaProvider", descriptor.mediaProvider)
})
