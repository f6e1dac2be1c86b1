package com.sysato.androidclient.webservices.model

import com.sysato.androidclient.content.media.video.VideoProgress
import com.sysato.data.legacy.MediaItem
import com.sysato.data.legacy.MediaTeaserLocation
import com.sysato.data.uimodel.Video
import com.sysato.shared.util.toDateString

/**
 * A video as the media lists and the player take it; built from a [Video] through [from].
 * Progress is kept both as [VideoProgress] bucket and as raw percentage.
 */
class VideoItem : MediaItem {
    private var id: String? = null
    private var title: String? = null
    private var thumbnailMedium: String? = null
    private var thumbnailBig: String? = null
    var description: String? = null
    var url: String? = null
    var upcId: String? = null

    /** Date as shown to the user (short localized form). */
    var date: String? = null
    var duration: Long = 0
    var tags: List<String>? = null
    var progress: VideoProgress? = null
    var progressRaw: Int = 0

    @get:JvmName("isVideoFromPush")
    var videoFromPush: Boolean = false

    val dateString: String?
        get() = date

    override fun getId(): String? = id

    override fun getTitle(): String? = title

    override fun getThumbnailMedium(): String? = thumbnailMedium

    override fun getThumbnailBig(): String? = thumbnailBig

    override fun getMediaTeaserLocationMain() = MediaTeaserLocation.VIDEO_MAIN

    override fun getMediaTeaserLocationRows() = MediaTeaserLocation.VIDEO_ROWS

    override fun getMediaTeaserLocation() = MediaTeaserLocation.VIDEO_TEASER_FAVORITES

    override fun getMediaTeaserLocationVeeplay() = MediaTeaserLocation.VEEPLAY_VIDEO

    companion object {
        /**
         * Copies the fields of [video]; its progress ordinal becomes the [VideoProgress] bucket,
         * a missing raw progress counts as 0.
         */
        @JvmStatic
        fun from(video: Video): VideoItem = VideoItem().apply {
            id = video.id
            title = video.title
            description = video.description
            url = video.streamUrl
            date = video.date?.toDateString(true)
            duration = video.duration
            upcId = video.upcId
            thumbnailMedium = video.thumbnail?.medium
            thumbnailBig = video.thumbnail?.big
            progress = video.videoProgress?.let { VideoProgress.values()[it] }
            progressRaw = video.videoProgressRaw ?: 0
        }
    }
}
