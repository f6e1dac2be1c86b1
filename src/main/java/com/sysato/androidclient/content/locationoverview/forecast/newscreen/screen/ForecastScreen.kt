/*
 * Builds the forecast screen with Jetpack Compose. ForecastScreen connects two view models, the
 * location permission flow and lifecycle callbacks, then passes the collected ForecastUiState to
 * ForecastScreenState. ForecastScreenState draws a weather background and, over it, a loading
 * view, an error view or a pull-to-refresh list. User input goes back to forecastViewModel as
 * ForecastUserAction objects through onAction, and sheet input goes to newOnboardingViewModel. The
 * onboarding view model's state decides whether the location sheet, the push sheet and the
 * minimised bar are composed. The remaining internal composables draw single list rows and each
 * take a Modifier from their caller.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.crossfade

import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.RectangleAd
import com.sysato.androidclient.app.ErrorScreen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastDataIssueReportItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastDataIssueReportItemLongClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastRefreshInitiated
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastScrollStateChanged
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastWidgetPromotionClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.RefreshButtonClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.UVIndexClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding.NewOnboardingScreenActionHandler
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding.NewOnboardingViewModel
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastAdItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDailyWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastSkiAreaUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastWidgetPromotionUiState
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.UVIndexCard
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.toUVIndexSubtitle
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.toUVIndexTitle
import com.sysato.androidclient.content.search.LocationSearchManager
import com.sysato.androidclient.content.ski.SkiRegionsNearbyCard
import com.sysato.androidclient.onboarding.abtest.NewOnboardingLocationBottomSheet
import com.sysato.androidclient.onboarding.abtest.NewOnboardingMinimisedState
import com.sysato.androidclient.onboarding.abtest.NewOnboardingPushBottomSheet
import com.sysato.androidclient.onboarding.abtest.action.OnSheetUserAction
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.permission.composable.LocationPermissionEffect
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.cityCode
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.shared.component.PullToRefreshLazyColumn
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.SecondaryButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.util.isTablet
import com.sysato.shared.util.previewPlaceholder

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

const val FORECAST_HORIZONTAL_PADDING = 16
const val FORECAST_CURRENT_ITEM_ALPHA = 0.35f

/**
 * Stateful entry point that collects both view models' state, runs the side effects and then
 * delegates drawing to the stateless ForecastScreenState, with the onboarding sheets composed
 * after it.
 */
@Composable
fun ForecastScreen(
    favorite: Favorite?,
    forecastViewModel: ForecastViewModelNew,
    newOnboardingViewModel: NewOnboardingViewModel,
    locationSearchManager: LocationSearchManager,
) {
    // Resolved from Koin; the same instance feeds the permission effect, the permission collector
    // and the onboarding action handler.
    val locationPermissionManager = koinInject<LocationPermissionManager>()
    val isTablet = LocalConfiguration.current.isTablet()
    // Kept as a State and read through .value below, so each emission recomposes this function;
    // collection pauses while the lifecycle is below STARTED.
    val uiState = forecastViewModel.forecastStateFlow.collectAsStateWithLifecycle()
    val newOnboardingState by newOnboardingViewModel.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    LocationPermissionEffect(locationPermissionManager, LocationPermissionRequestSource.REQUEST_SHEET_LOCATION_FAVORITE)

    // Keyed on the city code only, so initialize runs on first composition and again when the code
    // changes, including to or from null; other changes to Favorite do not re-run it, and isTablet
    // is taken as of that run.
    DisposableEffect(favorite?.cityCode) {
        forecastViewModel.initialize(favorite, isTablet)
        // Nothing to release, so the dispose block is empty.
        onDispose {}
    }

    // Keyed on Unit, so the collection starts once per entry into composition and is cancelled
    // when the screen leaves it; the collector needs the Context.
    LaunchedEffect(Unit) {
        forecastViewModel.events.collect(ForecastScreenEventCollector(context))
    }

    LaunchedEffect(Unit) {
        // Permission results are forwarded to the onboarding view model through
        // ForecastScreenPermissionCollector for as long as the screen stays composed.
        locationPermissionManager.locationPermissionSharedFlow.collect(ForecastScreenPermissionCollector(newOnboardingViewModel))
    }

    // Fires on each ON_RESUME and again if favorite changes while resumed; the forecast view model
    // is notified before the onboarding one.
    LifecycleResumeEffect(favorite) {
        forecastViewModel.onScreenResume()
        newOnboardingViewModel.onScreenResume()
        onPauseOrDispose {}
    }

    // Fires on each ON_START and on a favorite change; START comes before RESUME, so onScreenStart
    // and showNewOnboardingFlow run before the resume calls above.
    LifecycleStartEffect(favorite) {
        forecastViewModel.onScreenStart()
        newOnboardingViewModel.showNewOnboardingFlow()
        onStopOrDispose {}
    }

    // These handler composables draw nothing here and are called for their effects on the passed
    // view models.
    ForecastScreenActionHandler(forecastViewModel)
    NewOnboardingScreenActionHandler(forecastViewModel, newOnboardingViewModel, locationPermissionManager, locationSearchManager)

    // Gets plain values and method references, so it can be previewed or tested without the view
    // models.
    ForecastScreenState(
        state = uiState.value,
        favorite = favorite,
        showMinimisedState = newOnboardingState.showMinimisedSheet,
        onAction = forecastViewModel::onAction,
        onSheetAction = newOnboardingViewModel::onUserSheetsAction,
    )

    // The country code is null when favorite or its country is null.
    if (newOnboardingState.showLocationSheet) {
        NewOnboardingLocationBottomSheet(
            country = favorite?.country?.code,
            model = newOnboardingViewModel,
            onAction = newOnboardingViewModel::onUserSheetsAction,
        )
    }

    // Checked independently of the location sheet, so both sheets are composed at once if both
    // flags are true.
    if (newOnboardingState.showPushSheet) {
        NewOnboardingPushBottomSheet(newOnboardingViewModel, newOnboardingViewModel::onUserSheetsAction)
    }
}

/**
 * Stateless renderer: owns only the list scroll state and a coroutine scope, and reports scroll
 * changes and clicks through onAction.
 */
@Composable
internal fun ForecastScreenState(
    state: ForecastUiState,
    favorite: Favorite?,
    showMinimisedState: Boolean = false,
    onAction: (ForecastUserAction) -> Unit,
    onSheetAction: ((OnSheetUserAction) -> Unit),
) {
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // derivedStateOf limits recomposition to flips of the Boolean rather than every scroll pixel;
    // for example index 0 with offset 0 gives false, index 0 with offset 12 gives true, and index
    // 3 with offset 0 gives true.
    val showDivider by remember {
        derivedStateOf { lazyListState.firstVisibleItemScrollOffset > 0 || lazyListState.firstVisibleItemIndex > 0 }
    }

    // Update ViewModel with scroll state changes
    LaunchedEffect(showDivider) {
        // Runs once on first composition, reporting false at the top of the list, and then on
        // every flip of showDivider.
        onAction(ForecastScrollStateChanged(showDivider))
    }

    val colorScheme = MaterialTheme.colorScheme

    // Remembered without keys, so the surface colour is taken at first composition and reused for
    // every row; the same applies to the daily background below.
    val listItemTitleBackgroundModifier = remember {
        Modifier.background(colorScheme.surface)
    }

    val dailyItemBackgroundModifier = remember {
        Modifier.background(colorScheme.surfaceVariant)
    }

    // Children stack in order: the background first, then the content, then the minimised bar at
    // the bottom edge.
    Box(modifier = Modifier.fillMaxSize()) {
        WeatherImageBackground(state.currentWeatherState)

        // Branch order matters: loading wins over an error, and the error view needs both
        // errorDetails and its error to be non-null; refreshing only shows the indicator over the
        // existing list.
        when {
            state.loading -> ForecastLoadingScreen()
            // Retry sends the favorite currently shown, which may be null.
            state.errorDetails?.error != null -> ErrorScreen(onRetry = { onAction(RefreshButtonClicked(favorite)) })
            else ->
                PullToRefreshLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    isRefreshing = state.refreshing,
                    onRefresh = { onAction(ForecastRefreshInitiated) },
                    listState = lazyListState,
                ) {
                    // Each row is keyed by its item's key, so row state follows the item when the
                    // list changes; a LazyColumn rejects duplicate keys, so keys must be unique
                    // within the list.
                    val items = state.list
                    items(
                        count = items.size,
                        key = { index -> items[index].key },
                    ) { index ->
                        ForecastListItem(
                            items = items,
                            index = index,
                            onAction = onAction,
                            lazyListState = lazyListState,
                            favorite = favorite,
                            listItemTitleBackgroundModifier = listItemTitleBackgroundModifier,
                            coroutineScope = coroutineScope,
                            dailyItemBackgroundModifier = dailyItemBackgroundModifier,
                        )
                    }
                }
        }

        // Composed last in the Box, so the bar draws over the list and the background.
        if (showMinimisedState) {
            NewOnboardingMinimisedState(
                modifier = Modifier.align(Alignment.BottomCenter),
                onUserAction = onSheetAction,
            )
        }
    }
}

/**
 * The caller's modifier is appended after fillMaxWidth, so it can add padding or background but
 * the column still spans the width.
 */
@Composable
internal fun WidgetPromotionItem(
    state: ForecastWidgetPromotionUiState,
    onAction: (ForecastUserAction) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
    ) {
        // Loads the image from its URL at a fixed 250 dp height; any tap on the image sends
        // ForecastWidgetPromotionClicked.
        AsyncImage(
            model = state.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .clickable {
                    onAction(ForecastWidgetPromotionClicked)
                },
            placeholder = previewPlaceholder(R.drawable.background_weather_day_1_1),
            contentScale = ContentScale.FillHeight,
        )

        // Leaves 8 dp below the image inside the row.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Emits nothing when the ski area list is empty, so the row takes no height.
 */
@Composable
internal fun SkiAreaItem(
    state: ForecastSkiAreaUiState,
    onAction: (ForecastUserAction) -> Unit,
    modifier: Modifier,
) {
    if (state.skiAreas.isNotEmpty()) {
        // Uses the wide layout when the current configuration counts as a tablet.
        SkiRegionsNearbyCard(
            modifier = modifier,
            state = state,
            isWide = LocalConfiguration.current.isTablet(),
            onClick = onAction,
        )
    }
}

/**
 * Draws one rectangle ad with 16 dp top padding, a fixed screen name and an ad request source
 * built from the row's favorite.
 */
@Composable
internal fun AdItem(state: ForecastAdItemUiState, modifier: Modifier) {
    RectangleAd(
        modifier = modifier,
        paddings = PaddingValues(top = 16.dp),
        adRequestSource = AdRequestSource.build(
            favorite = state.favorite,
        ),
        adSlot = state.adSlot,
        screenName = "forecast",
    )
}

/**
 * Emits the daily forecast and, when visible, the UV card as siblings in the caller's layout; the
 * modifier goes to the UV card only.
 */
@Composable
internal fun DailyItem(state: ForecastDailyWeatherItemUiState, onAction: (ForecastUserAction) -> Unit, modifier: Modifier) {
    ForecastDailyItem(state, onAction)

    if (state.uvIndexState.visible) {
        UVIndexCard(
            modifier = modifier,
            isSunny = state.uvIndexState.sunny,
            title = state.uvIndexState.state.toUVIndexTitle(),
            subtitle = state.uvIndexState.state.toUVIndexSubtitle(),
            onClick = { onAction(UVIndexClicked(afterSunset = state.uvIndexState.afterSunset)) },
        )
    }
}

/**
 * Draws two full-size cropped layers: a static drawable picked by the system dark theme, then the
 * image Coil loads from currentWeatherState over it.
 */
@Composable
private fun WeatherImageBackground(currentWeatherState: Int?) {
    val bakgroundImage = if (isSystemInDarkTheme()) {
        R.drawable.background_weather_night_1_1
    } else {
        R.drawable.background_weather_day_1_1
    }
    Image(
        painter = painterResource(id = bakgroundImage),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )

    // Crossfade is turned on and then set to 500 ms, so a newly loaded background fades in over
    // the static one.
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .crossfade(true)
        .crossfade(500)
        .build()

    // Load failures are reported with the state value in the message, and the static drawable
    // stays visible below.
    val painter = rememberAsyncImagePainter(
        currentWeatherState,
        imageLoader = imageLoader,
        onError = {
            WeatherExceptionHandler.trackException("Failed to load weather background image: $currentWeatherState")
        },
    )

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
    }
}

/**
 * Marked as a heading for accessibility services; the two padding calls add 16 dp on every side,
 * after the caller's modifier.
 */
@Composable
internal fun ShowForecastDetailsButton(onClick: () -> Unit, modifier: Modifier) {
    SecondaryButton(
        modifier = modifier
            .semantics { heading() }
            .padding(vertical = 16.dp)
            .padding(horizontal = 16.dp),
        text = stringResource(R.string.forecast_show_detail_button),
        onClick = onClick,
    )
}

/**
 * A tap and a long press on the same link send two different actions.
 */
@Composable
internal fun ForecastDataIssueReportItem(
    onAction: (ForecastUserAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
    ) {
        // Spans the full width with 16 dp side padding and 4 dp vertical padding over the
        // surface-coloured box.
        TertiaryButton(
            text = stringResource(R.string.forecast_report_data_feedback),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            isLink = true,
            onClick = {
                onAction(ForecastDataIssueReportItemClicked)
            },
            onLongClick = {
                onAction(ForecastDataIssueReportItemLongClicked)
            },
        )
    }
}

/**
 * Renders a small phone in a French locale, light and dark variants, and a 1280 by 800 dp tablet.
 */
@Preview(heightDp = 640, widthDp = 320, locale = "fr-rFR", name = "Small Phone")
@PreviewLightDark
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun ForecastScreenPreview() {
    // ThreeTenABP has to be initialised before any date-time code runs, so the preview does it
    // before composing the screen.
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview(
        content = {
            ForecastScreen(
                favorite = null,
                forecastViewModel = koinViewModel(),
                newOnboardingViewModel = koinViewModel(),
                locationSearchManager = koinInject(),
            )
        },
    )
}
