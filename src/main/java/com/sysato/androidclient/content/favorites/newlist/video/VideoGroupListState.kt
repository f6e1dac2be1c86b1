/*
 * Grouped video list state; unlike the teaser list state, its loading flag defaults to true.
 */
package com.sysato.androidclient.content.favorites.newlist.video

data class VideoGroupListState(
    val loading: Boolean = true,
    val videoGroups: List<VideoGroupState> = emptyList(),
    val error: Throwable? = null,
)
