/*
 * Renders the location detail forecast screen in Compose. The top-level composable collects the
 * view model's UI state and, on error, shows a toast and closes the activity; otherwise it draws
 * three forecast pages (48 hours, 7 days, 16 days) in a tab row over a horizontal pager, with a
 * list/diagram switch and an optional banner ad below. Tab clicks, swipes, refreshes and switch
 * toggles are turned into LocationDetailUserAction values sent to the view model, and the pager
 * scrolls to follow the detailsType that comes back in the state. A fixed map from forecast type
 * to page index ties tabs, pages and actions together, and a drag flag keeps programmatic scrolls
 * from being reported as swipes.
 */
package com.sysato.androidclient.content.locationdetail.newlist.screen

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.sysato.ads.banner.BannerAdManager
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.BannerAd
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_16_DAYS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_48_HOURS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_7_DAYS
import com.sysato.androidclient.content.locationdetail.newlist.LocationDetailViewModel
import com.sysato.androidclient.content.locationdetail.newlist.screen.action.LocationDetailUserAction
import com.sysato.androidclient.content.locationdetail.newlist.screen.action.OnLocationDetailPageSwiped
import com.sysato.androidclient.content.locationdetail.newlist.screen.action.OnLocationDetailRefresh
import com.sysato.androidclient.content.locationdetail.newlist.screen.action.OnLocationDetailTabSelected
import com.sysato.androidclient.content.locationdetail.newlist.screen.action.OnLocationDetailViewChanged
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailScreenState
import com.sysato.androidclient.content.locationdetail.newlist.util.transformToItemList
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.shared.theme.SwitchButton
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds InitialState waits before showing its progress spinner.
 */
private const val INIT_INDICATOR_DELAY = 2_000L

@Composable
fun LocationDetailScreen(
    viewModel: LocationDetailViewModel,
    rectangleAdManager: RectangleAdManager,
    bannerAdManager: BannerAdManager,
) {
    // Recomposes whenever the view model emits a new state; every branch below reads from this
    // value.
    val detailState by viewModel.uiState.collectAsState()

    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // The effect is keyed on the lifecycle state, so onScreenResumed runs on each transition into
    // RESUMED, including a return from the background, not only on first display.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            viewModel.onScreenResumed()
        }
    }

    // A non-null error replaces the whole screen. Keyed on the error, the toast and finish run
    // once per distinct error, and finish only happens when the context is an Activity. The let
    // block yields the context, so the elvis branch draws the screen only when error is null.
    detailState.error?.let { error ->
        LocalContext.current.also { context ->
            LaunchedEffect(error) {
                context.applicationContext.showToast(R.string.data_loading_failed, false)
                (context as? Activity)?.finish()
            }
        }
    } ?: LocationDetailScreenState(rectangleAdManager, bannerAdManager, detailState, viewModel::onUserAction)
}

@Composable
private fun LocationDetailScreenState(
    rectangleAdManager: RectangleAdManager?,
    bannerAdManager: BannerAdManager?,
    state: LocationDetailScreenState,
    onUserAction: (LocationDetailUserAction) -> Unit = {},
) {
    // The early return skips all remembered state below, so the pager state is created only once
    // initialization ends, using the detailsType current at that moment.
    if (state.initializing) {
        InitialState()
        return
    }

    val tabList = listOf(
        stringResource(R.string.forecast_48_hours),
        stringResource(R.string.forecast_7_days),
        stringResource(R.string.forecast_16_days),
    )

    // mapOf keeps insertion order, so keys.elementAt(i) agrees with this map: page 0 is
    // TYPE_48_HOURS, 1 is TYPE_7_DAYS, 2 is TYPE_16_DAYS, matching the order of tabList.
    val tabIndices = remember {
        mapOf(
            TYPE_48_HOURS to 0,
            TYPE_7_DAYS to 1,
            TYPE_16_DAYS to 2
        )
    }

    // The page count comes from tabList (three); a detailsType missing from the map falls back to
    // the first page.
    val pagerState = rememberPagerState(
        initialPage = tabIndices[state.detailsType] ?: 0,
        initialPageOffsetFraction = 0f,
        pageCount = { tabList.size }
    )

    // Reverse lookup: a swipe to index 1 finds the entry whose value is 1, TYPE_7_DAYS, and sends
    // OnLocationDetailPageSwiped(TYPE_7_DAYS).
    PagerStateHandler(state, pagerState, tabIndices) { index ->
        val detailType = tabIndices.entries.first { it.value == index }.key
        onUserAction(OnLocationDetailPageSwiped(detailType))
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight gives this Box the height left over after the banner, so the banner stays
        // visible, and the Box lets the switch float over the pager's bottom-end corner.
        Box(Modifier.weight(1f), Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DetailTabs(pagerState, tabList, { onUserAction(OnLocationDetailTabSelected(it)) }, tabIndices)
                ContentPager(
                    pagerState = pagerState,
                    detailState = state,
                    rectangleAdManager = rectangleAdManager,
                    tabIndices = tabIndices,
                    onRefresh = { onUserAction(OnLocationDetailRefresh) }
                )
            }

            ViewModeSwitchButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                state = state,
                onListViewChanged = { onUserAction(OnLocationDetailViewChanged(it)) }
            )
        }
        BannerAdView(state, bannerAdManager)
    }
}

@Composable
private fun PagerStateHandler(
    state: LocationDetailScreenState,
    pagerState: PagerState,
    tabIndices: Map<LocationDetailType, Int>,
    onUserAction: (Int) -> Unit
) {
    // Page changes are only reported while the user is scrolling the pager
    val isUserInteracting = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // The pager follows the state. Each new detailsType, whether it came from a tab click or an
    // accepted swipe, animates to its page.
    LaunchedEffect(state.detailsType) {
        // The animation runs in the remembered composition scope, not the effect's own, so it is
        // not cancelled just because this effect restarts.
        coroutineScope.launch {
            tabIndices[state.detailsType]?.let { pagerState.animateScrollToPage(it) }
        }
    }

    // A drag marks the current scroll as user-driven; animateScrollToPage never sets this flag.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    LaunchedEffect(isDragged) {
        if (isDragged) isUserInteracting.value = true
    }

    // The flag is cleared once any scroll settles, so the next animated scroll starts unflagged.
    LaunchedEffect(pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) isUserInteracting.value = false
    }

    // A page change is reported only if the user dragged the pager during the current scroll.
    LaunchedEffect(pagerState.currentPage) {
        // Without this check, the animation started above would report the page it lands on as a
        // swipe, sending the view model an action for a change it caused itself.
        if (isUserInteracting.value) {
            onUserAction(pagerState.currentPage)
        }
    }
}

@Composable
private fun BannerAdView(
    state: LocationDetailScreenState,
    manager: BannerAdManager?
) {
    // The banner shows only when the state asks for it and a manager was passed; a null manager
    // omits it without any message.
    if (state.detailsBannerState.bannerAdVisible) {
        state.detailsBannerState.run {
            manager?.let {
                BannerAd(
                    bannerAdRequestSource,
                    bannerAdScreenName,
                    it,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun InitialState() {
    // Nothing is drawn for the first INIT_INDICATOR_DELAY (2000 ms). If initialization finishes
    // sooner, this composable leaves the composition and the spinner never appears.
    val showProgressIndicator = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(INIT_INDICATOR_DELAY)
        showProgressIndicator.value = true
    }

    if (showProgressIndicator.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Composable
private fun ViewModeSwitchButton(
    modifier: Modifier = Modifier, state: LocationDetailScreenState, onListViewChanged: (Boolean) -> Unit
) {
    // Checked means the left, list side, so switchChecked is !diagramView. The toggle value is
    // inverted again before sending: switching to diagram gives checked false and sends true.
    SwitchButton(
        modifier = modifier
            .padding(end = 15.dp, bottom = 15.dp)
            .height(35.dp),
        leftSideText = stringResource(R.string.list),
        rightSideText = stringResource(R.string.diagram),
        switchChecked = !state.diagramView,
        checkedColor = MaterialTheme.colorScheme.primary,
        uncheckedColor = MaterialTheme.colorScheme.surfaceVariant,
        onToggled = { onListViewChanged(!it) }
    )
}

@Composable
private fun ContentPager(
    pagerState: PagerState,
    detailState: LocationDetailScreenState,
    rectangleAdManager: RectangleAdManager?,
    tabIndices: Map<LocationDetailType, Int>,
    onRefresh: () -> Unit,
) {
    // Created once while this pager stays in the composition and shared by all three list
    // transformations.
    val weatherDataUtils = LocalContext.current.let { context ->
        remember { WeatherDataUtils(context) }
    }

    // Each list is rebuilt only when its own page state changes, so updating one page does not
    // retransform the other two.
    val list48Hour = remember(detailState.detail48HourPage) {
        detailState.detail48HourPage.list.transformToItemList(weatherDataUtils)
    }
    val list7Day = remember(detailState.detail7DayPage) {
        detailState.detail7DayPage.list.transformToItemList(weatherDataUtils)
    }
    val list16Day = remember(detailState.detail16DayPage) {
        detailState.detail16DayPage.list.transformToItemList(weatherDataUtils)
    }

    // With three pages, beyondBoundsPageCount 2 keeps every page composed from any position. In
    // diagram view swiping is off, so pages change only through the tabs. Keys come from
    // LocationDetailType.entries by position, while page types come from tabIndices.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        beyondBoundsPageCount = 2,
        userScrollEnabled = !detailState.diagramView,
        key = { index -> LocationDetailType.entries[index].getName() }
    ) { page ->
        val type = remember(page) { tabIndices.keys.elementAt(page) }
        // Each diagram page gets the shared diagram state with its own type swapped in.
        if (detailState.diagramView) {
            LocationItemDiagramScreen(detailState.diagramState.copy(type = type))
        } else {
            // This when has no else branch, so LocationDetailType has exactly these three entries,
            // and every page index resolves to a list.
            val (pageState, list) = when (type) {
                TYPE_48_HOURS -> detailState.detail48HourPage to list48Hour
                TYPE_7_DAYS -> detailState.detail7DayPage to list7Day
                TYPE_16_DAYS -> detailState.detail16DayPage to list16Day
            }
            val listItems = remember(list) { list }
            val scrollToPosition = remember(pageState.scrollToPosition) { pageState.scrollToPosition }
            val refreshing = remember(detailState.refreshing) { detailState.refreshing }
            val isAggregable = remember(pageState.isAggregationEnabled) { pageState.isAggregationEnabled }
            // isSelected is a lambda, so the list reads currentPage when it needs it. A page
            // composed off-screen can then tell whether it is the visible one.
            LocationDetailList(
                listItems = listItems,
                scrollToPosition = scrollToPosition,
                rectangleAdManager = rectangleAdManager,
                refreshing = refreshing,
                onRefresh = onRefresh,
                isAggregable = isAggregable,
                isSelected = { pagerState.currentPage == page }
            )
        }
    }
}

@Composable
private fun DetailTabs(
    pagerState: PagerState,
    tabList: List<String>,
    onTabSelected: (LocationDetailType) -> Unit,
    tabIndices: Map<LocationDetailType, Int>
) {
    // The indicator follows currentPage, so it moves during a swipe. A click only sends the type
    // upward; the pager scrolls later, through PagerStateHandler, once the state's detailsType
    // changes.
    PrimaryTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth()
    ) {
        tabList.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                onClick = { onTabSelected(tabIndices.keys.elementAt(index)) },
                text = {
                    Text(
                        text = title,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            )
        }
    }
}

/**
 * Draws only the theme background; no screen content is passed to the preview wrapper.
 */
@Preview
@Composable
private fun LocationDetailScreenPreview() {
    WetterComPreview { wetterComBackground ->
        wetterComBackground()
    }
}

/**
 * Same background-only preview, rendered in night mode.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun LocationDetailScreenNightPreview() {
    WetterComPreview { wetterComBackground ->
        wetterComBackground()
    }
}
