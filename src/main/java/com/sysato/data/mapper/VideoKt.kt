/*
 * Maps videos from the API into the UI model, and between the UI model and the database model,
 * which stores only identity, stream URL, timestamp and progress.
 */
@file:JvmName("VideoKt")

package com.sysato.data.mapper

import com.sysato.data.uimodel.Thumbnails
import com.sysato.data.uimodel.Video
import com.sysato.data.api.matlocq.model.Video as MatlocqVideo
import com.sysato.data.database.video.model.Video as VideoDb

/**
 * Each missing string becomes empty, a null duration becomes 0, and a missing thumbnails object
 * gives four empty sizes.
 */
internal fun MatlocqVideo.toUiModel(): Video =
    Video(
        id = id.orEmpty(),
        title = title.orEmpty(),
        description = description.orEmpty(),
        streamUrl = streamUrl.orEmpty(),
        date = date,
        duration = duration?.toLong() ?: 0,
        upcId = upcId.orEmpty(),
        thumbnail = Thumbnails(
            small = this.thumbnails?.small.orEmpty(),
            medium = this.thumbnails?.medium.orEmpty(),
            big = this.thumbnails?.big.orEmpty(),
            huge = this.thumbnails?.huge.orEmpty()
        )
    )

/**
 * createdAt defaults to the time of the call; title, description, date and thumbnails are not
 * stored.
 */
internal fun Video.toDBModel(
    createdAt: Long = System.currentTimeMillis()
) = VideoDb(
    videoId = id,
    videoUrl = streamUrl,
    createdAt = createdAt,
    videoProgress = videoProgress,
    videoProgressRaw = videoProgressRaw
)

/**
 * Only id, stream URL and progress come back; duration is fixed at 0 and every other field takes
 * the Video defaults.
 */
internal fun VideoDb.toUiModel(): Video =
    Video(
        id = videoId,
        streamUrl = videoUrl,
        duration = 0L,
        videoProgress = videoProgress,
        videoProgressRaw = videoProgressRaw
    )
