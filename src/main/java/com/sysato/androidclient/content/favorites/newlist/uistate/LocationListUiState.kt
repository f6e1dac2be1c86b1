/*
 * State of the whole list screen; the defaults mean it is loading and has no rows yet.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data class LocationListUiState(
    val isLoading: Boolean = true,
    val items: List<LocationListItemUiState> = emptyList(),
)
