package com.sysato.androidclient.content.media.player.tracking

import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.MediaPlaybackAction
import com.sysato.androidclient.content.media.MediaType
import com.sysato.androidclient.content.media.video.VideoProgress
import com.sysato.tracking.db.EventTrackingDataBase

/**
 * A player event of one video or live cam. The category is "video", "p_video" (video opened from
 * a push) or "livecam"; the event name starts with it, as MediaEventTrackingHandler expects.
 */
class MediaEventTrackingData(descriptor: MediaDescriptor, action: String) : EventTrackingDataBase(
    categoryOf(descriptor),
    action,
    MediaDescriptor.buildScreenTitle(descriptor),
    MediaEventAdditionalTrackingData(descriptor),
) {

    /**
     * The playback action, e.g. pause of a live cam gives "livecam_pause".
     */
    constructor(descriptor: MediaDescriptor, mediaType: MediaType, action: MediaPlaybackAction) :
        this(descriptor, "${categoryOf(descriptor)}_${action.trackingActionEnding}")

    /**
     * A progress mark, e.g. "video_progress_50".
     */
    constructor(descriptor: MediaDescriptor, progress: VideoProgress) : this(descriptor, progress.trackingAction)

    companion object {
        private fun categoryOf(descriptor: MediaDescriptor): String = when {
            descriptor.isLivecam -> "livecam"
            descriptor.isVideoFromPush -> "p_video"
            else -> "video"
        }
    }
}
