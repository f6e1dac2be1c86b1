/*
 * List state for video tips; unlike the livecam list, it starts out not loading.
 */
package com.sysato.androidclient.content.favorites.newlist.video

data class LocationVideoTipListState(
    val loading: Boolean = false,
    val videos: List<LocationVideoTipItemState> = emptyList(),
    val error: Throwable? = null,
)
