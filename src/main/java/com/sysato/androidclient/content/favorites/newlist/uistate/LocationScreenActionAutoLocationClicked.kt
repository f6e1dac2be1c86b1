package com.sysato.androidclient.content.favorites.newlist.uistate

/**
 * Carries the tapped item's state; equality follows that state's equality.
 */
data class LocationScreenActionAutoLocationClicked(val itemState: LocationItemUiState) : LocationScreenAction
