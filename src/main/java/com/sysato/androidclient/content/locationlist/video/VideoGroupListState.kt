/*
 * Video group list state; loading defaults to true, so a new instance reads as loading.
 */
package com.sysato.androidclient.content.locationlist.video

data class VideoGroupListState(
    val videoGroups: List<VideoGroupState> = emptyList(),
    val error: Throwable? = null,
    val loading: Boolean = true
)
