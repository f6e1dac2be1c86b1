/*
 * User action pairing one location row's state with the action type applied to it.
 */
package com.sysato.androidclient.content.locationlist.uistate

data class LocationItemAction(
    val itemState: LocationItemUiState,
    val actionType: LocationItemActionType
) : LocationListUserAction()
