/*
 * Shows a location's weather forecast as three pages (48 hours, 7 days, 16 days), with tabs, a
 * list/diagram switch and a banner ad, all driven by a view model obtained through Koin.
 * LocationDetailScreen asks the model to load weather on start and notifies it on resume. It then
 * collects the UI state and either shows an error toast and closes the activity, or hands the
 * state to LocationDetailScreenState. Tab clicks, swipes, refreshes, view switches and list errors
 * all go back to the model as LocationDetailUserAction values through one onUserAction callback.
 * The tabIndices map is the single page ordering that tabs, pager pages and swipe reporting all
 * translate through.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import android.app.Activity
import androidx.compose.foundation.background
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
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.BannerAd
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.LocationDetailViewModel
import com.sysato.androidclient.content.locationdetail.list.screen.action.LocationDetailError
import com.sysato.androidclient.content.locationdetail.list.screen.action.LocationDetailUserAction
import com.sysato.androidclient.content.locationdetail.list.screen.action.OnLocationDetailPageSwiped
import com.sysato.androidclient.content.locationdetail.list.screen.action.OnLocationDetailRefresh
import com.sysato.androidclient.content.locationdetail.list.screen.action.OnLocationDetailTabSelected
import com.sysato.androidclient.content.locationdetail.list.screen.action.OnLocationDetailViewChanged
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailScreenState
import com.sysato.androidclient.content.locationdetail.list.util.transformToItemList
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.ui.SwitchButton
import com.sysato.shared.util.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * Milliseconds InitialState waits before showing its spinner (2000 = 2 s), so a load that finishes
 * sooner shows no spinner at all.
 */
private const val INIT_INDICATOR_DELAY = 2000L

@Composable
fun LocationDetailScreen(
    favorite: Favorite?,
    timestamp: LocationDetailTimestamp,
) {
    val model = koinViewModel<LocationDetailViewModel>()

    // Keyed on favorite, so the load runs on every lifecycle start and again whenever a different
    // favorite is passed; timestamp is not a key, so a new timestamp alone does not restart it.
    LifecycleStartEffect(favorite) {
        model.getWeather(favorite, timestamp)
        onStopOrDispose {}
    }

    // Runs on every resume, including a return from another screen, and again when favorite
    // changes; pausing does nothing.
    LifecycleResumeEffect(favorite) {
        model.onScreenResumed()
        onPauseOrDispose {}
    }

    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background are picked up on the next start.
    val state = model.uiState.collectAsStateWithLifecycle()

    // This runs as an effect keyed on the error, so the toast is shown once for each new error.
    // When the context is not an Activity, the toast is shown but nothing is
    // finished.
    if (state.value.error != null) {
        // The context is read during composition because the LaunchedEffect block below is not a
        // composable scope.
        val context = LocalContext.current

        LaunchedEffect(state.value.error) {
            context.applicationContext.showToast(R.string.data_loading_failed, false)
            (context as? Activity)?.finish()
        }
    } else {
        LocationDetailScreenState(
            state = state.value,
            onUserAction = model::onUserAction,
        )
    }
}

@Composable
internal fun LocationDetailScreenState(
    state: LocationDetailScreenState,
    onUserAction: (LocationDetailUserAction) -> Unit = {},
) {
    // While the state reports the initial screen, no tabs, pager or ad are composed, so the pager
    // state below does not exist yet.
    if (state.isInitialScreen()) {
        InitialState()
        return
    }

    // Titles are in tab order, and list.size (3) also sets the pager's page count.
    val list = listOf(
        stringResource(R.string.forecast_48_hours),
        stringResource(R.string.forecast_7_days),
        stringResource(R.string.forecast_16_days),
    )

    // mapOf keeps insertion order, so keys.elementAt(i) gives the type for page i; for example,
    // index 1 gives TYPE_7_DAYS.
    val tabIndices = remember {
        mapOf(
            LocationDetailType.TYPE_48_HOURS to 0,
            LocationDetailType.TYPE_7_DAYS to 1,
            LocationDetailType.TYPE_16_DAYS to 2,
        )
    }
    // A null detailsType, or one missing from the map, falls back to page 0, the 48-hour page.
    val tabIndex = tabIndices[state.detailsType] ?: 0
    // initialPage is used only when the pager state is first created; later type changes reach the
    // pager through PagerStateHandler.
    val pagerState = rememberPagerState(
        initialPage = tabIndex,
    ) { list.size }

    // Reverse lookup from page to type; for example, page 2 finds TYPE_16_DAYS. Pages run from 0
    // to 2, so each one has a matching entry.
    val onPageSwiped: (Int) -> Unit = { page ->
        val key = tabIndices.filter { it.value == page }.entries.first().key
        onUserAction(OnLocationDetailPageSwiped(key))
    }

    PagerStateHandler(state, pagerState, tabIndices, onPageSwiped)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Render switch button on top of the details content
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A tab click only reports the chosen type; the pager moves once that type comes
                // back as state.detailsType and PagerStateHandler scrolls to it.
                DetailTabs(
                    pagerState = pagerState,
                    list = list,
                    onTabSelected = { onUserAction(OnLocationDetailTabSelected(it)) },
                    tabIndices = tabIndices,
                )
                // List errors become a LocationDetailError action carrying the message, or
                // "Unknown error" when the message is null.
                ContentPager(
                    pagerState = pagerState,
                    state = state,
                    tabIndices = tabIndices,
                    onRefresh = { onUserAction(OnLocationDetailRefresh) },
                    onError = { onUserAction(LocationDetailError(it.message ?: "Unknown error")) },
                )
            }

            // Declared after the pager inside the same Box, so it is drawn above the content, in
            // the bottom-end corner.
            ViewModeSwitchButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                state = state,
                onViewChanged = { onUserAction(OnLocationDetailViewChanged(it)) },
            )
        }

        // using key represent that mark composable BannerAdView to dispose when page change
        key(pagerState.currentPage) {
            BannerAdView(state)
        }
    }
}

/**
 * ## Composable function to display banner advertisement.
 *
 * The `state.detailsBannerState.bannerAdVisible` property in the state object acts as a visibility
 * flag for the ad.
 */
@Composable
private fun BannerAdView(state: LocationDetailScreenState) {
    if (state.detailsBannerState.bannerAdVisible) {
        // with brings bannerAdRequestSource and bannerAdScreenName from detailsBannerState into
        // scope.
        with(state.detailsBannerState) {
            BannerAd(
                modifier = Modifier.fillMaxWidth(),
                adRequestSource = bannerAdRequestSource,
                screenName = bannerAdScreenName,
            )
        }
    }
}

/**
 * Handles pager state synchronization with external state changes and user interactions.
 */
@Composable
private fun PagerStateHandler(
    state: LocationDetailScreenState,
    pagerState: PagerState,
    tabIndices: Map<LocationDetailType, Int>,
    onPageSwiped: (Int) -> Unit,
) {
    // Track if this is a state-driven scroll to prevent triggering onPageSwiped callback
    // during programmatic scrolling.
    val isUserInteracting = remember { mutableStateOf(false) }
    // Coroutines launched here belong to this composable, not to the effect, so a restart of the
    // detailsType effect does not cancel a scroll it already launched.
    val scope = rememberCoroutineScope()

    // Handle initial display and state-driven tab selection
    val detailsType = state.detailsType
    // Restarts only when detailsType changes; scrollToPage jumps without animation, and a null
    // type leaves the pager where it is.
    LaunchedEffect(detailsType) {
        // Use coroutine to scroll to current page to avoid intermediate page display
        scope.launch {
            state.detailsType?.let { type ->
                pagerState.scrollToPage(tabIndices.getValue(type))
            }
        }
    }

    // The flag mirrors isScrollInProgress and is updated after every change in it.
    LaunchedEffect(pagerState.isScrollInProgress) {
        isUserInteracting.value = pagerState.isScrollInProgress
    }

    // A page is reported only if a scroll was in progress by the flag's last value; for example, a
    // user swipe from page 0 to 1 sends OnLocationDetailPageSwiped(TYPE_7_DAYS).
    LaunchedEffect(pagerState.currentPage) {
        if (isUserInteracting.value) {
            onPageSwiped(pagerState.currentPage)
        }
    }
}

@Composable
private fun InitialState() {
    // Starts false each time InitialState enters composition, so the delay begins again whenever
    // the initial screen reappears.
    val showProgressIndicator = remember { mutableStateOf(false) }
    // Runs once per entry; if InitialState leaves composition within the 2 s, the coroutine is
    // cancelled and the spinner never shows.
    LaunchedEffect(Unit) {
        // Delay showing the loading indicator briefly
        delay(INIT_INDICATOR_DELAY)
        showProgressIndicator.value = true
    }

    if (showProgressIndicator.value) {
        // Show loading indicator once the delay has passed
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

@Composable
private fun ViewModeSwitchButton(
    modifier: Modifier = Modifier,
    state: LocationDetailScreenState,
    onViewChanged: (Boolean) -> Unit,
) {
    // checked is the inverse of diagramView, and onCheckedChange inverts back, so onViewChanged
    // receives a value in the same sense as diagramView.
    SwitchButton(
        modifier = modifier
            .padding(end = 15.dp, bottom = 15.dp)
            .height(35.dp),
        leftLabel = stringResource(R.string.list),
        rightLabel = stringResource(R.string.diagram),
        highlightColor = MaterialTheme.colorScheme.primary,
        backgroundColor = MaterialTheme.colorScheme.surfaceVariant,
        checked = !state.diagramView,
        onCheckedChange = { onViewChanged(!it) },
    )
}

@Composable
private fun ContentPager(
    pagerState: PagerState,
    state: LocationDetailScreenState,
    tabIndices: Map<LocationDetailType, Int>,
    onRefresh: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Each page's item list is rebuilt only when that page object changes, not on every
    // recomposition.
    val itemListList48 = remember(state.detail48HourPage) {
        state.detail48HourPage.list.transformToItemList()
    }
    val itemListList7d = remember(state.detail7DayPage) {
        state.detail7DayPage.list.transformToItemList()
    }
    val itemListList16d = remember(state.detail16DayPage) {
        state.detail16DayPage.list.transformToItemList()
    }

    // With beyondViewportPageCount = 2, all three pages stay composed. Swiping is off in diagram
    // view, so pages change there only through tabs. Each page key is the name of the type at the
    // same position in LocationDetailType.entries.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        beyondViewportPageCount = 2,
        userScrollEnabled = !state.diagramView,
        key = {
            LocationDetailType.entries[it].name
        },
    ) { pageIndex ->
        val type = remember(pageIndex) { tabIndices.keys.elementAt(pageIndex) }
        // Every page uses the same diagramState, copied with this page's type.
        if (state.diagramView) {
            LocationItemDiagramScreen(
                state = state.diagramState.copy(locationDetailType = type),
            )
        } else {
            // Corresponds to the page order of Pager
            val (itemPage, itemList) = when (type) {
                // The when is used as a value, so it must cover every LocationDetailType.
                LocationDetailType.TYPE_48_HOURS -> {
                    state.detail48HourPage to itemListList48
                }

                LocationDetailType.TYPE_7_DAYS -> {
                    state.detail7DayPage to itemListList7d
                }

                LocationDetailType.TYPE_16_DAYS -> {
                    state.detail16DayPage to itemListList16d
                }
            }

            val items = remember(itemList) {
                itemList
            }
            val scrollToPosition = remember(itemPage.scrollToPosition) {
                itemPage.scrollToPosition
            }
            val isRefreshing = remember(state.isRefreshing) {
                state.isRefreshing
            }

            // isAdVisible is evaluated lazily and is true only for the page currently shown.
            // Errors get the type name as a prefix, for example "TYPE_7_DAYS: " followed by the
            // original message.
            LocationDetailList(
                list = items,
                scrollToPosition = scrollToPosition,
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                isAdVisible = { pagerState.currentPage == pageIndex },
                onError = { throwable -> onError(Throwable("${type.name}: ${throwable.message}")) },
            )
        }
    }
}

@Composable
private fun DetailTabs(
    pagerState: PagerState,
    list: List<String>,
    onTabSelected: (LocationDetailType) -> Unit,
    tabIndices: Map<LocationDetailType, Int>,
) {
    // The indicator follows pagerState.currentPage, so it also moves during a swipe once
    // currentPage switches.
    PrimaryTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth(),
    ) {
        list.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index

            Tab(
                selected = selected,
                onClick = { onTabSelected(tabIndices.keys.elementAt(index)) },
                text = {
                    Text(
                        text = title,
                        color = if (selected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onBackground
                        },
                    )
                },
            )
        }
    }
}

/**
 * Both previews render the preview wrapper with empty content.
 */
@PreviewLightDark
@Composable
private fun LocationDetailScreenPreview() {
    WetterComPreview { }
}

@PreviewLightDark
@Composable
private fun LocationDetailScreenNightPreview() {
    WetterComPreview { }
}
