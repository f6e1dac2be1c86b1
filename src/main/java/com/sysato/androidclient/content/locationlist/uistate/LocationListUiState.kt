/*
 * Whole screen state, which starts out loading with no rows and default feedback data.
 */
package com.sysato.androidclient.content.locationlist.uistate

data class LocationListUiState(
    val isLoading: Boolean = true,
    val items: List<LocationListItemUiState> = emptyList(),
    val locationFeedbackData: LocationFeedbackData = LocationFeedbackData()
)
