/*
 * Screen action that carries an exception; it implements LocationsScreenAction, not
 * LocationListAction.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data class LocationServiceEnableAction(
    val exception: Exception,
) : LocationsScreenAction
