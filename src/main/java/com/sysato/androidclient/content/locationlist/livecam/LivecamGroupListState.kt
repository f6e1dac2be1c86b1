/*
 * Holds the livecam group list screen state, loading by default with no error.
 */
package com.sysato.androidclient.content.locationlist.livecam

data class LivecamGroupListState(
    val livecamGroups: List<LivecamGroupState> = emptyList(),
    val error: Throwable? = null,
    val loading: Boolean = true,
)
