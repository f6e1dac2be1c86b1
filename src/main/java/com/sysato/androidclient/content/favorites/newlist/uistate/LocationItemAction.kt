/*
 * List action that pairs one item's state with an action type.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data class LocationItemAction(val itemState: LocationItemUiState, val actionType: LocationItemActionType) :
    LocationListAction()
