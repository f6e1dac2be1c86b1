/*
 * Singleton action carrying no data; all references point to one shared object.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

object LocationScreenActionRefreshLocations : LocationScreenAction
