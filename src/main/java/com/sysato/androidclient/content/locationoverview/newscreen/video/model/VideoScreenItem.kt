/*
 * Models the rows a video screen lists as a closed set of kinds, each carrying a string key built
 * from fixed text and its own data.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.model

import com.sysato.data.uimodel.Video
import com.sysato.shared.component.weathermediarow.WeatherMediaItem

sealed class VideoScreenItem(val key: String) {

    /**
     * Every instance shares the fixed key featured_video.
     */
    data class FeaturedVideo(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val thumbnailUrl: String = "",
        val date: String = "",
        val duration: String = "",
        val video: Video? = null
    ) : VideoScreenItem("featured_video")

    /**
     * The key joins title and first media id: title News with first id 7 gives categoryNews7,
     * while an empty list gives categoryNewsnull.
     */
    data class Category(
        val title: String,
        val mediaItems: List<WeatherMediaItem>
    ) : VideoScreenItem("category${title}${mediaItems.getOrNull(0)?.id}")

    data class CategoryPlaceholder(
        val id: String
    ) : VideoScreenItem("category_placeholder${id}")
}
