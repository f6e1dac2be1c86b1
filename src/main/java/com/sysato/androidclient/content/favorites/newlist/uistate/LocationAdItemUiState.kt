/*
 * Ad list entry whose id is -1002 when top is true, otherwise -1003.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data class LocationAdItemUiState(
    val top: Boolean,
) : LocationListItemUiState(id = if (top) -1002 else -1003)
