/*
 * Maps the API video bundle to the UI model, turning each outlook video and its thumbnails into UI
 * objects with empty-string and zero defaults.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.Thumbnails
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.weather.fcast.FcastVideos

/**
 * A null outlook list stays null rather than becoming empty. Each video's duration is widened to
 * Long, or is 0 when missing. Its date is copied unchanged.
 */
fun com.sysato.data.api.matlocq.model.FcastVideos.toUIModel(): FcastVideos =
    FcastVideos(
        outlook = this.outlook?.map { video ->
            Video(
                id = video.id ?: "",
                title = video.title ?: "",
                description = video.description ?: "",
                streamUrl = video.streamUrl ?: "",
                date = video.date,
                duration = video.duration?.toLong() ?: 0,
                upcId = video.upcId ?: "",
                thumbnail = Thumbnails(
                    small = video.thumbnails?.small ?: "",
                    medium = video.thumbnails?.medium ?: "",
                    big = video.thumbnails?.big ?: "",
                    huge = video.thumbnails?.huge ?: "",
                ),
            )
        },
    )
