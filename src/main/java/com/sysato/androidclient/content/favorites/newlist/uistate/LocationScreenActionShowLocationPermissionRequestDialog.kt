/*
 * Singleton action with no data; handlers can match it by identity with is or ==.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

object LocationScreenActionShowLocationPermissionRequestDialog : LocationScreenAction
