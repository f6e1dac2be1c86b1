/*
 * Holds one detail page's rows and the position to scroll to.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

data class LocationDetailPageUiState(
    val scrollToPosition: Int = 0,
    val list: List<LocationDetailItemState> = emptyList(),
)
