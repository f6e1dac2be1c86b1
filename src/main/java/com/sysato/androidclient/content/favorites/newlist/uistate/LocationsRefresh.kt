/*
 * Payload-free singleton action, so any two references to it are equal.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

public object LocationsRefresh : LocationsScreenAction
