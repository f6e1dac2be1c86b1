/*
 * Wraps a teaser list state as a list item whose base constructor always gets the fixed value
 * -1004L.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.androidclient.content.favorites.newlist.video.LocationVideoTeaserListState

public data class LocationVideoTeasersItemUiState(
    val listState: LocationVideoTeaserListState
) : LocationListItemUiState(
    -1004L
)
