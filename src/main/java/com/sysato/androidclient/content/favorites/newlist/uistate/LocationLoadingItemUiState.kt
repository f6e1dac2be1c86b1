/*
 * Placeholder row with no content beyond the id it is keyed by.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data class LocationLoadingItemUiState(
    val id: Long,
) : LocationListItemUiState(id)
