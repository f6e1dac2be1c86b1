/*
 * Common root of the actions the location list emits; being sealed, its subclasses form a closed
 * set.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

sealed class LocationListAction
