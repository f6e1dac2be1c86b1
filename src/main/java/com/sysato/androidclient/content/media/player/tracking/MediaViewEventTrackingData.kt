package com.sysato.androidclient.content.media.player.tracking

import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.tracking.db.EventTrackingDataBase

/**
 * The player showed a video or live cam: "video_view" or "livecam_view".
 */
class MediaViewEventTrackingData(descriptor: MediaDescriptor) : EventTrackingDataBase(
    if (descriptor.isLivecam) "livecam" else "video",
    if (descriptor.isLivecam) "livecam_view" else "video_view",
    MediaDescriptor.buildScreenTitle(descriptor),
    MediaEventAdditionalTrackingData(descriptor),
)
