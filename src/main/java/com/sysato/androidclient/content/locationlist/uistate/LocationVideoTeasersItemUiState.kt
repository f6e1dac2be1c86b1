/*
 * Wraps a video teaser list state as one list item under the constant key -1004.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.androidclient.content.locationlist.video.LocationVideoTeaserListState

data class LocationVideoTeasersItemUiState(
    val listState: LocationVideoTeaserListState,
) : LocationListItemUiState(
    key = -1004L,
)
