package com.sysato.androidclient.content.locationlist.uistate

/**
 * Represents a loading placeholder row whose list key is its own id.
 */
data class LocationLoadingItemUiState(
    val id: Long,
) : LocationListItemUiState(id)
