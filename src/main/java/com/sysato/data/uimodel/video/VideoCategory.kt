/*
 * Groups a titled list of Video items into one category value.
 */
package com.sysato.data.uimodel.video

import com.sysato.data.uimodel.Video

data class VideoCategory(
    val title: String,
    val list: List<Video>
)
