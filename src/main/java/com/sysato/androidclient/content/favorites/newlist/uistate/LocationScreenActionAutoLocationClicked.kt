/*
 * Action carrying one LocationItemUiState; as a data class, two instances are equal when their
 * states are equal.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState

data class LocationScreenActionAutoLocationClicked(val itemState: LocationItemUiState) : LocationScreenAction
