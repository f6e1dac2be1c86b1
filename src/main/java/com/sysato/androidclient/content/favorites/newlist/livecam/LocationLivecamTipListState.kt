/*
 * List state for livecam tips; by default it starts loading, with no rows and no error.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

data class LocationLivecamTipListState(
    val loading: Boolean = true,
    val livecams: List<LocationLivecamTipItemState> = emptyList(),
    val error: Throwable? = null,
)
