package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.content.locationdetail.LocationDetailType

/**
 * Defaults describe the first screen before any data arrives: all three pages empty, banner
 * request not loaded, detailsType and error null, refreshing off.
 */
data class LocationDetailScreenState(
    val isInitialScreen: Boolean = true,
    val refreshing: Boolean = false,
    val detail48HourPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val detail7DayPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val detail16DayPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val diagramState: LocationDetailDiagramState = LocationDetailDiagramState(),
    val detailsBannerState: DetailsBannerState = DetailsBannerState(
        isRequestLoaded = false,
        key = "",
        adRequestSource = AdRequestSource.build(),
    ),
    val detailsType: LocationDetailType? = null,
    val diagramView: Boolean = false,
    val error: Throwable? = null,
)
