/*
 * Holds the playlist livecam groups together with their loading flag and any fetch error.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

data class LivecamGroupListState(
    val loading: Boolean = false,
    val livecamGroups: List<LivecamGroupState> = emptyList(),
    val error: Throwable? = null,
)
