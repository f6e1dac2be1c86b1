/*
 * Screen action that carries the Favorite whose location should be opened.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.data.uimodel.Favorite

data class LocationsOpenLocation(
    val favorite: Favorite,
) : LocationsScreenAction
