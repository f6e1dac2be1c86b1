/*
 * State of the whole search screen: the query, location and ski area lists, and loading and footer
 * flags; uiState and isNearbyLocation have no defaults and must be passed.
 */
package com.sysato.androidclient.content.search.widget

data class LocationSearchResultState(
    val googleApiActive: Boolean = false,
    val searchQuery: String = "",
    val items: List<LocationSearchItemState> = emptyList(),
    val skiAreaItems: List<SkiAreaSearchItemState> = emptyList(),
    val isLoading: Boolean = false,
    val footerVisible: Boolean = false,
    val uiState: LocationSearchUiState,
    val isNearbyLocation: Boolean,
)
