/*
 * Builds the location list screen and wires it to its view model. LocationListScreen resolves the
 * view model and services from Koin and publishes the top bar settings. It starts the location
 * action handler, initializes the view model and registers the location flow with the host
 * activity, and reports resume and pause events. It then passes the collected UI state to
 * LocationListState. That composable draws a reorderable column, lets LocationListItemPicker
 * choose each row's composable by its UI state subtype, and sends every user interaction,
 * including drag drops, back as a LocationListUserAction to the view model's onUserAction.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.androidclient.content.locationlist.LocationListViewModel
import com.sysato.androidclient.content.locationlist.action.LocationListScreenActionHandler
import com.sysato.androidclient.content.locationlist.uistate.LocationAdItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationAddAction
import com.sysato.androidclient.content.locationlist.uistate.LocationButtonsItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationItemMoveAction
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationListItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationListUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationListUserAction
import com.sysato.androidclient.content.locationlist.uistate.LocationLivecamOpenAction
import com.sysato.androidclient.content.locationlist.uistate.LocationLivecamTeasersItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationLoadingItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationShowMoreAction
import com.sysato.androidclient.content.locationlist.uistate.LocationVideoOpenAction
import com.sysato.androidclient.content.locationlist.uistate.LocationVideoTeasersItemUiState
import com.sysato.androidclient.content.topbar.ProvideTopBarParams
import com.sysato.androidclient.content.topbar.TopBarParams
import com.sysato.androidclient.locationflow.LocationFlowManager
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.manager.LocationManager
import com.sysato.navigation.NavigationManager
import com.sysato.shared.component.reorderablelist.ReorderableLazyColumn
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.theme.WetterComPreview
import com.sysato.ads.di.adComposeQualifier
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Video
import org.koin.compose.currentKoinScope
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import timber.log.Timber

/**
 * The ignoreTrackingOnResume flag is read on every resume, not just the first one, so its effect
 * depends on what the view model reports at that moment.
 */
@Composable
fun LocationListScreen(ignoreTrackingOnResume: Boolean = false) {
    val viewModel = koinViewModel<LocationListViewModel>()
    val koinScope: Scope = currentKoinScope()
    // Each service is remembered per Koin scope, so it is fetched once per scope and reused across
    // recompositions.
    val locationManager = remember(koinScope) { koinScope.get<LocationManager>() }
    val featureToggleService = remember(koinScope) { koinScope.get<FeatureToggleService>() }
    val navigationManager = remember(koinScope) { koinScope.get<NavigationManager>() }
    val locationFlowManager = remember(koinScope) { koinScope.get<LocationFlowManager>() }
    val activity = LocalActivity.current
    // These parameters show the logo and the add-location button, with a fixed title.
    ProvideTopBarParams(
        TopBarParams(
            title = "Locations",
            isLogoVisible = true,
            isAddLocationVisible = true,
        ),
    )
    // The handler gets the same view model instance that the list sends its actions to, together
    // with the services resolved above.
    LocationListScreenActionHandler(
        viewModel = viewModel,
        locationFlowManager = locationFlowManager,
        locationManager = locationManager,
        featureToggleService = featureToggleService,
        navigationManager = navigationManager,
    )

    // Keyed on the activity, this runs once when the screen enters composition and again only if
    // the activity instance changes. initialize is always called first.
    LaunchedEffect(activity) {
        viewModel.initialize()
        (activity as? AppCompatActivity)?.let {
            locationFlowManager.register(
                activity = it,
                requestSource = LocationPermissionRequestSource.REQUEST_LOCATION_FAVORITE,
            )
        }
    }
    // The tracking flag is set before screenResumed is called, so the resume handling sees the
    // updated flag.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        when {
            // With the flag true and tracking not yet ignored, this calls ignoreTracking(true).
            // With the flag true and tracking already ignored, it falls to the else branch and
            // calls ignoreTracking(false). With the flag false, it always calls
            // ignoreTracking(false).
            ignoreTrackingOnResume && !viewModel.isTrackingIgnored() -> viewModel.ignoreTracking(true)
            else -> viewModel.ignoreTracking(false)
        }
        viewModel.screenResumed()
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        viewModel.screenPaused()
    }
    // collectAsState recomposes the list each time uiStateFlow emits a new state.
    LocationListState(
        state = viewModel.uiStateFlow.collectAsState().value,
        onEvent = viewModel::onUserAction,
    )
}

/**
 * Draws only what it is given: the list items and feedback data come from state, and every
 * interaction leaves through onEvent.
 */
@Composable
internal fun LocationListState(
    state: LocationListUiState,
    onEvent: (LocationListUserAction) -> Unit,
) {
    // Rows are identified by item.key, and the column's drag state is tied to those keys.
    ReorderableLazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.surfaceVariant)
            .padding(),
        contentPadding = PaddingValues(top = 12.dp, bottom = 51.dp),
        items = state.items,
        keyFactory = { it.key },
        // Only non-automatic, unpinned locations can be dragged
        isDraggableFactory = { item, _ -> item is LocationItemUiState && item.type != LocationItemType.AUTO && !item.isPinned },
        onDrop = { from, to ->
            Timber.tag("DRAG").d("onDrop from: $from, to: $to")
            onEvent(LocationItemMoveAction(from, to))
        },
    ) { item, isDragging, modifier ->
        LocationListItemPicker(
            state = item,
            modifier = modifier,
            onEvent = onEvent,
            isDragging = isDragging,
        )
    }
    // The sheet is composed after the column and is always given the current locationFeedbackData.
    FeedbackBottomSheet(state.locationFeedbackData, onEvent)
}

/**
 * Only LocationItemUiState rows receive the modifier and isDragging supplied by the column. The
 * buttons row builds its own padded modifier, and the other rows use none.
 */
@Composable
private fun LocationListItemPicker(
    state: LocationListItemUiState,
    modifier: Modifier,
    onEvent: (LocationListUserAction) -> Unit,
    isDragging: Boolean,
) {
    when (state) {
        is LocationLoadingItemUiState -> LocationListItemLoading()

        is LocationItemUiState -> LocationItem(
            modifier = modifier,
            state = state,
            onEvent = onEvent,
            isDragging = isDragging,
        )

        is LocationButtonsItemUiState -> LocationListButtonsItem(
            modifier = Modifier.padding(top = 16.dp, bottom = 10.dp),
            loadMoreVisible = state.loadMoreVisible,
            showMoreClicked = {
                onEvent(LocationShowMoreAction)
            },
            addLocationClicked = {
                onEvent(LocationAddAction)
            },
        )

        is LocationAdItemUiState -> LocationListAdItem(topAd = state.top, rectangleAdManager = koinInject(adComposeQualifier))

        is LocationLivecamTeasersItemUiState -> {
            // Null livecams from the teaser list are dropped, so no action is sent for them. The
            // header uses a fixed livecam category title.
            state.listState.let { locationState ->
                LocationTeaserListWithLoadingState(
                    modifier = Modifier.padding(top = 21.dp),
                    loading = locationState.loading,
                    videos = locationState.livecams,
                    headerStates = locationState.headerIndexMap,
                    fixedCategoryTitle = stringResource(R.string.video_tips_group_header_livecams),
                    onMediaItemClick = { livecam: Livecam? ->
                        livecam?.let { livecam ->
                            onEvent(LocationLivecamOpenAction(livecam))
                        }
                    },
                )
            }
        }
        is LocationVideoTeasersItemUiState -> {
            // Handled the same way as the livecam teasers, but with the forecast title, videos
            // instead of livecams, and slightly larger top padding.
            state.listState.let { locationState ->
                LocationTeaserListWithLoadingState(
                    modifier = Modifier.padding(top = 24.dp),
                    loading = locationState.loading,
                    videos = locationState.videos,
                    headerStates = locationState.headerIndexMap,
                    fixedCategoryTitle = stringResource(R.string.video_tips_group_header_forecast),
                    onMediaItemClick = { video: Video? ->
                        video?.let { video ->
                            onEvent(LocationVideoOpenAction(video))
                        }
                    },
                )
            }
        }
    }
}

/**
 * Adds horizontal and bottom spacing from dimension resources after the modifier supplied by the
 * column, so that spacing sits inside the area the drag modifier controls.
 */
@Composable
private fun LocationItem(
    modifier: Modifier,
    state: LocationItemUiState,
    onEvent: (LocationListUserAction) -> Unit,
    isDragging: Boolean,
) {
    LocationListItem(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer(clip = false)
            .padding(
                horizontal = dimensionResource(R.dimen.location_item_horizontal_space),
            )
            .padding(bottom = dimensionResource(R.dimen.list_item_space)),
        state = state,
        onAction = onEvent,
        isActive = { isDragging },
    )
}

/**
 * Previews the full screen, including its Koin lookups, at Pixel 2 XL size.
 */
@Composable
@Preview(
    device = "id:pixel_2_xl",
    showBackground = true,
)
private fun LocationListPreview() {
    // WetterComPreview wraps the screen, and LocationListScreen runs with the default flag false.
    WetterComPreview {
        LocationListScreen()
    }
}
