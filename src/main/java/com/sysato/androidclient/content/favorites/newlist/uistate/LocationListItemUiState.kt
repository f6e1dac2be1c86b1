/*
 * Base of every list row, giving each row a key that tells it apart from the others.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

sealed class LocationListItemUiState(val key: Long)
