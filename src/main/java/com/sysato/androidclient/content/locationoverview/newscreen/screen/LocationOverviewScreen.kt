/*
 * Shows one location as a row of scrollable tabs above a horizontal pager whose pages are
 * forecast, livecam, video, pollen or web-app screens. LocationOverviewScreen gets its view model
 * and tab navigation manager from Koin, starts the location load, publishes top bar parameters and
 * shows either an error screen or the content. Tab clicks never move the pager directly: they go
 * to the view model as TabSelected actions, and the pager follows the resulting selectedTabIndex.
 * PagerStateHandler keeps both directions in step, reporting user swipes as selections but
 * ignoring page changes caused by its own animated scrolls.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.app.ErrorScreen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding.NewOnboardingViewModel
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen.ForecastScreen
import com.sysato.androidclient.content.locationoverview.model.TabType
import com.sysato.androidclient.content.locationoverview.newscreen.LocationOverviewViewModel
import com.sysato.androidclient.content.locationoverview.newscreen.action.LocationOverviewScreenActionHandler
import com.sysato.androidclient.content.locationoverview.newscreen.action.LocationOverviewUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamParams
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.screen.LivecamScreen
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationParameters
import com.sysato.androidclient.content.locationoverview.newscreen.uistate.LocationOverviewUiState
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoParams
import com.sysato.androidclient.content.locationoverview.newscreen.video.screen.VideoScreen
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.model.WebAppParams
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.screen.WebAppScreen
import com.sysato.androidclient.content.pollen.newscreen.screen.PollenScreen
import com.sysato.androidclient.content.search.LocationSearchManager
import com.sysato.androidclient.content.topbar.ProvideTopBarParams
import com.sysato.androidclient.content.topbar.TopBarParams
import com.sysato.data.uimodel.cityCode
import com.sysato.data.uimodel.name
import com.sysato.navigation.tab.TabNavigationManager
import com.sysato.shared.theme.WetterComPreview
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun LocationOverviewScreen(
    parameters: LocationParameters,
) {
    val viewModel = koinViewModel<LocationOverviewViewModel>()
    val tabNavigationManager: TabNavigationManager = koinInject()

    // Keyed on the view model only, so the load runs once per view model instance; a recomposition
    // with different parameters does not start it again.
    LaunchedEffect(viewModel) {
        viewModel.loadLocation(parameters)
    }

    LocationOverviewScreenActionHandler(viewModel)

    val uiState by viewModel.uiState.collectAsState()
    val hasTabHistory by tabNavigationManager.hasTabHistoryFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    /**
     * if user has tab navigation history, back button will be handled and current tab's nav host
     * handles it
     **/
    BackHandler(hasTabHistory) {
        // Launched in the composition's scope, so a pending back handling is cancelled if this
        // screen leaves composition.
        coroutineScope.launch {
            tabNavigationManager.handleBackPressed()
        }
    }

    // The title is empty until a favorite is loaded; a null autoLocation counts as false, and the
    // nearby flag is set only when it is exactly true.
    ProvideTopBarParams(
        TopBarParams(
            title = uiState.favorite?.name ?: "",
            cityId = parameters.cityCode,
            isAutoLocation = parameters.autoLocation ?: false,
            isNearbyLocation = parameters.isNearByLocation == true,
            isBackButtonVisible = true,
        )
    )

    // Any non-null errorDetails replaces the whole content, tabs included; retry sends a refresh
    // with the same parameters this screen was given.
    if (uiState.errorDetails != null) {
        ErrorScreen(
            onRetry = {
                viewModel.onUserAction(LocationOverviewUserAction.RefreshButtonClicked(parameters))
            }
        )
    } else {
        LocationOverviewContent(uiState = uiState, onUserAction = viewModel::onUserAction)
    }
}

@Composable
internal fun LocationOverviewContent(
    uiState: LocationOverviewUiState,
    onUserAction: (LocationOverviewUserAction) -> Unit,
) {
    // Nothing is drawn while loading, so the pager state below is first created only after
    // loading, and its initial page comes from the loaded selectedTabIndex.
    if (uiState.isLoading) return

    val pagerState = rememberPagerState(
        initialPage = uiState.selectedTabIndex,
        pageCount = { uiState.tabs.size },
    )

    PagerStateHandler(uiState, pagerState, onUserAction)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Tabs(pagerState, uiState, onUserAction)
        ContentPager(pagerState, uiState)
    }
}

@Composable
private fun Tabs(
    pagerState: PagerState,
    uiState: LocationOverviewUiState,
    onUserAction: (LocationOverviewUserAction) -> Unit,
) {
    // With no tabs the row is skipped, while ContentPager is still composed with zero pages.
    if (uiState.tabs.isEmpty()) return

    ScrollableTabRow(
        modifier = Modifier.fillMaxWidth(),
        selectedTabIndex = pagerState.currentPage,
        edgePadding = 0.dp,
    ) {
        // The highlight follows pagerState.currentPage, not the click, so a clicked tab is marked
        // only after the view model changes selectedTabIndex and the pager has scrolled there.
        uiState.tabs.forEachIndexed { index, tab ->
            val isSelected = pagerState.currentPage == index

            Tab(
                selected = isSelected,
                onClick = { onUserAction(LocationOverviewUserAction.TabSelected(tab)) },
                text = { Text(tab.title) },
            )
        }
    }
}

@Composable
private fun ContentPager(
    pagerState: PagerState,
    uiState: LocationOverviewUiState,
) {
    // One page on each side stays composed beyond the visible one. The key joins position and tab
    // type, for example "2-VIDEOS", so a page is recreated when another tab type moves into the
    // same position.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 1,
        key = { page -> "$page-${uiState.tabs[page].type.name}" },
    ) { index ->
        val tabItem = uiState.tabs[index].type
        when (tabItem) {
            TabType.LOCATION_FORECAST -> {
                // The forecast page resolves its view models and search manager through Koin while
                // the page is composed.
                ForecastScreen(
                    favorite = uiState.favorite,
                    forecastViewModel = koinInject<ForecastViewModelNew>(),
                    newOnboardingViewModel = koinInject<NewOnboardingViewModel>(),
                    locationSearchManager = koinInject<LocationSearchManager>(),
                )
            }

            TabType.LIVECAM_MAIN -> LivecamScreen(
                params = LivecamParams(
                    favorite = uiState.favorite,
                )
            )

            TabType.VIDEOS -> VideoScreen(
                params = VideoParams(uiState.favorite)
            )

            TabType.POLLEN_DETAILS -> {
                // Without a favorite the city code and both coordinates are passed as null.
                PollenScreen(
                    cityCode = uiState.favorite?.cityCode,
                    latitudeLongitude = Pair(uiState.favorite?.getLatitude(), uiState.favorite?.getLongitude())
                )
            }

            TabType.WEB_APP -> {
                // A tab without a url gives the web app an empty string.
                WebAppScreen(
                    params = WebAppParams(
                        favorite = uiState.favorite,
                        title = uiState.tabs[index].title,
                        url = uiState.tabs[index].url.orEmpty()
                    )
                )
            }

            else -> {

            }
        }
    }
}

@Composable
private fun PagerStateHandler(
    uiState: LocationOverviewUiState,
    pagerState: PagerState,
    onUserAction: (LocationOverviewUserAction) -> Unit,
) {
    // Becomes true only while the pager is scrolling other than towards a clicked tab, so only page
    // changes during such a scroll are reported back as tab selections. A page change outside a
    // scroll, such as on first composition, sends nothing.
    val shouldListenToPagerOnSwipe = remember { mutableStateOf(false) }
    // Counts scrolls started from selectedTabIndex that have not finished yet. A new index can
    // start another scroll before the previous coroutine reaches its finally block, so a count is
    // kept rather than a flag.
    val tabScrollCount = remember { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(uiState.selectedTabIndex) {
        // Launched in the remembered scope rather than the effect's own, so a later index change
        // does not cancel this coroutine; a newer animated scroll interrupts the older one, and
        // the finally block still lowers the count.
        coroutineScope.launch {
            tabScrollCount.value++
            try {
                pagerState.scrollToSelectedTab(uiState)
            } finally {
                tabScrollCount.value--
            }
        }
    }

    LaunchedEffect(pagerState.isScrollInProgress, tabScrollCount.value) {
        // A user swipe gives scrolling true with count 0, so listening turns on. After a tab click
        // the count is 1 for the whole animation, so the pages it passes through are not sent back
        // as selections.
        shouldListenToPagerOnSwipe.value = pagerState.isScrollInProgress && tabScrollCount.value == 0
    }

    LaunchedEffect(pagerState.currentPage) {
        // Checks the tab list before indexing it with the current page.
        if (shouldListenToPagerOnSwipe.value && uiState.tabs.isNotEmpty()) {
            val tab = uiState.tabs[pagerState.currentPage]
            onUserAction(LocationOverviewUserAction.TabSelected(tab))
        }
    }
}

/** Moves the pager to the selected tab unless it is already there or out of range. */
private suspend fun PagerState.scrollToSelectedTab(uiState: LocationOverviewUiState) {
    val index = uiState.selectedTabIndex
    // Out-of-range indexes are ignored: with 3 pages, a selectedTabIndex of 3 or -1 leaves the
    // pager where it is, and an index equal to currentPage starts no scroll, so the count in
    // PagerStateHandler is released at once.
    if (index in 0 until pageCount && index != currentPage) animateScrollToPage(index)
}

@Preview
@Composable
private fun LocationOverviewScreenPreview() {
    // Renders the full screen with default LocationParameters, so the preview goes through the
    // same Koin lookups as the real screen.
    WetterComPreview { LocationOverviewScreen(LocationParameters()) }
}
