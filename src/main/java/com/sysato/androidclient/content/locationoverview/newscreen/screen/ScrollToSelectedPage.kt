/*
 * Jumps the pager straight to the tab the UI state marks as selected, without animating.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.screen

import androidx.compose.foundation.pager.PagerState

import com.sysato.androidclient.content.locationoverview.newscreen.uistate.LocationOverviewUiState

internal suspend fun scrollToSelectedPage(pagerState: PagerState, detailState: LocationOverviewUiState) {
    // Suspends until the scroll finishes, so callers must run it inside a coroutine.
    pagerState.scrollToPage(detailState.selectedTabIndex)
}
