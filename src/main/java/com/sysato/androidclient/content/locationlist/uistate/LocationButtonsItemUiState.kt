package com.sysato.androidclient.content.locationlist.uistate

/**
 * The constant id allows only one buttons row per list.
 */
data class LocationButtonsItemUiState(
    val loadMoreVisible: Boolean
) : LocationListItemUiState(
    // fixed list id for the buttons row
    key = -1001L,
)
