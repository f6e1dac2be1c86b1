/*
 * Screen action carrying one Favorite; equality delegates to that Favorite's equals.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.data.uimodel.Favorite

public data class LocationsOpenLocation(val favorite: Favorite) : LocationsScreenAction
