/*
 * Permission-check action; isUserInteraction is false unless the caller sets it.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

public data class LocationsCheckPermission(val isUserInteraction: Boolean = false) : LocationsScreenAction
