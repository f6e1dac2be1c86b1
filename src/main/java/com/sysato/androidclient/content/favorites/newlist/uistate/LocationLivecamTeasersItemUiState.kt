package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.androidclient.content.favorites.newlist.livecam.LocationLivecamTeaserListState

/**
 * A literal is used because that constant is private to its own file.
 */
data class LocationLivecamTeasersItemUiState(
    val listState: LocationLivecamTeaserListState,
// Fixed list key for the livecam teasers row (LOCATION_ITEM_LIVECAM_TEASERS_ID)
) : LocationListItemUiState(key = -1005L)
