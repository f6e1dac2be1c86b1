/*
 * Sealed base of every list row, and each row passes its key up.
 */
package com.sysato.androidclient.content.locationlist.uistate

sealed class LocationListItemUiState(val key: Long)
