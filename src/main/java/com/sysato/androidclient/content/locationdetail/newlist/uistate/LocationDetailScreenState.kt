/*
 * Immutable state for the location detail screen, combining three pages (48-hour, 7-day, 16-day),
 * diagram and banner state, loading flags, the selected detail type and an optional error. A
 * default instance starts initializing, with empty pages and a collapsed banner.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.content.locationdetail.LocationDetailType

/**
 * Kotlin defaults can read earlier parameters, so an omitted diagramState takes the
 * isAggregationEnabled passed here. copy() keeps the existing diagramState, so changing the flag
 * later does not update the diagram's flag.
 */
data class LocationDetailScreenState(
    val initializing: Boolean = true,
    val refreshing: Boolean = false,
    val detail48HourPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val detail7DayPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val detail16DayPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val isAggregationEnabled: Boolean = false,
    val diagramState: LocationDetailDiagramState =
        LocationDetailDiagramState(
            null,
            selectedItem = null,
            isAggregationEnabled = isAggregationEnabled
        ),
    val detailsBannerState: DetailsBannerState = DetailsBannerState(
        isExpanded = false,
        id = "",
        request = AdRequestSource.build()
    ),
    val detailsType: LocationDetailType? = null,
    val diagramView: Boolean = false,
    val error: Throwable? = null
)
