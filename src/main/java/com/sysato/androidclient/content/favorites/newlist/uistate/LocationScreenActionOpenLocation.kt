/*
 * Action wrapping one Favorite; data class equality and copy work on that value.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.data.uimodel.Favorite

data class LocationScreenActionOpenLocation(val favorite: Favorite) : LocationScreenAction
