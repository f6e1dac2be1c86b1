/*
 * Maps video data to screen items: each category list becomes a Category row of WeatherMediaItem
 * entries, and one Video becomes a FeaturedVideo with text defaults and a formatted duration.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.util

import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoScreenItem
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.video.VideoCategory
import com.sysato.shared.component.weathermediarow.WeatherMediaItem
import com.sysato.shared.component.weathermediarow.WeatherMediaType
import com.sysato.shared.util.toDateString

import java.util.Locale

private const val SECONDS_IN_MINUTE = 60

fun List<VideoCategory>.toVideoScreenItems(): List<VideoScreenItem.Category> {
    return map {
        VideoScreenItem.Category(
            title = it.title,
            // Videos missing an id, medium thumbnail or description are skipped.
            mediaItems = it.list.mapNotNull { video ->
                runCatching {
                    // requireNotNull throws on a null field, runCatching turns the throw into
                    // null, and mapNotNull drops it, so a bad video removes only itself and a
                    // category can end up empty.
                    WeatherMediaItem(
                        id = requireNotNull(video.id),
                        thumbnailUrl = requireNotNull(video.thumbnail?.medium),
                        description = requireNotNull(video.description),
                        mediaType = WeatherMediaType.VIDEO,
                        item = video,
                    )
                }.getOrNull()
            }
        )
    }
}

private fun Long?.formatDuration(): String {
    if (this == null || this <= 0) return ""
    // Null, zero or negative input gives an empty string; for 125 seconds, 125 / 60 = 2 and 125 %
    // 60 = 5, printed as 02:05, while 6000 gives 100:00.
    val minutes = this / SECONDS_IN_MINUTE
    val seconds = this % SECONDS_IN_MINUTE
    return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
}

fun Video.toFeaturedVideo(): VideoScreenItem.FeaturedVideo {
    // A missing id, title, description, big thumbnail or date falls back to an empty string, and
    // the source Video is kept as video.
    return VideoScreenItem.FeaturedVideo(
        id = this.id ?: "",
        title = this.title ?: "",
        description = this.description ?: "",
        thumbnailUrl = this.thumbnail?.big ?: "",
        date = this.date?.toDateString() ?: "",
        duration = this.duration.formatDuration(),
        video = this
    )
}
