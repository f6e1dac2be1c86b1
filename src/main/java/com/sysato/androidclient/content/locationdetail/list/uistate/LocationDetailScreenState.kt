/*
 * Holds all state for the location detail screen: load and refresh flags, three page lists,
 * diagram and banner state, selected type, view mode and any error. The defaults describe a first
 * load with empty pages and a hidden banner.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.content.locationdetail.LocationDetailType

/**
 * With every default, isInitialScreen() returns true, because isLoading starts true, isRefreshing
 * false, and each page list empty.
 */
data class LocationDetailScreenState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val detail48HourPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val detail7DayPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val detail16DayPage: LocationDetailPageUiState = LocationDetailPageUiState(),
    val diagramState: LocationDetailDiagramState = LocationDetailDiagramState(locationDetailType = null),
    val detailsBannerState: DetailsBannerState = DetailsBannerState(
        bannerAdVisible = false,
        bannerAdScreenName = "",
        bannerAdRequestSource = AdRequestSource.build(),
    ),
    val detailsType: LocationDetailType? = null,
    val diagramView: Boolean = false,
    val error: Throwable? = null,
) {
    /** The first load has not finished yet and no page holds data. */
    fun isInitialScreen() = isLoading && !isRefreshing &&
        detail48HourPage.list.isEmpty() && detail7DayPage.list.isEmpty() && detail16DayPage.list.isEmpty()
}
