/*
 * Holds one detail page's item list, the position to scroll to, and an aggregation flag.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

data class LocationDetailPageUiState(
    val scrollToPosition: Int = 0,
    val list: List<LocationDetailItemState> = emptyList(),
    val isAggregationEnabled: Boolean = false
)
