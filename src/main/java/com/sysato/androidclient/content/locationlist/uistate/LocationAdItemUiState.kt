package com.sysato.androidclient.content.locationlist.uistate

/**
 * Only a top and a bottom ad, kept apart from the buttons row id -1001.
 */
data class LocationAdItemUiState(
    val top: Boolean
) : LocationListItemUiState(
    // fixed list ids for the top and bottom ad slots
    key = if (top) -1002L else -1003L,
)
