/*
 * Buttons list entry with the fixed id -1001 and a loadMoreVisible flag.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data class LocationButtonsItemUiState(
    val loadMoreVisible: Boolean,
) : LocationListItemUiState(id = -1001)
