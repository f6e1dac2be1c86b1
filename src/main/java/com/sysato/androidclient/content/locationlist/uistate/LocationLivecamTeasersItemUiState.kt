/*
 * Wraps a livecam teaser list state as one list item whose key is always the constant -1005.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.androidclient.content.locationlist.livecam.LocationLivecamTeaserListState

data class LocationLivecamTeasersItemUiState(
    val listState: LocationLivecamTeaserListState,
) : LocationListItemUiState(
    key = -1005L,
)
