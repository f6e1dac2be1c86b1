/*
 * Renders the pollen screen with Jetpack Compose. A Koin-provided view model is asked to fetch
 * data on create and is told of each resume; its navigation events open a view intent or the video
 * player, and its ui state shows either an error screen or a lazy list. The list is built by
 * sending each item state to a LazyListScope extension that adds one keyed item or sticky header
 * and forwards clicks to the view model as screen actions. Items that ask for a scroll set a
 * shared boolean, which makes the list animate to the state's scrollToIndex and then clears it. A
 * details card and, for non-premium users, a banner ad sit below the list.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.content.pollen.newscreen.PollenViewModel
import com.sysato.androidclient.content.pollen.newscreen.action.PollenTeaserOpen
import com.sysato.androidclient.content.pollen.newscreen.action.PollenVideoOpen
import com.sysato.androidclient.content.pollen.newscreen.mapper.toHeaderIconPainter
import com.sysato.androidclient.content.pollen.newscreen.mapper.toHeaderTitle
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenBookmarkClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenCardExpandClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenDetailsCardDismissed
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenDetailsClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenScreenAction
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenScrollToActivePollenClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenScrollToAllPollenClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenSearchBackClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenSearchFocusChanged
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenSearchValueChanged
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenShowAllPollenButtonClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenTeaserClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenVideoClicked
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenAdItemUiState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenAllPollenButtonState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenCardSeparator
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenEmptyActiveState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenEmptySavedState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenEmptySearchState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenNoHeightHeaderState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSearchAndLegendState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityHeaderState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityListState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSimpleHeaderState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenTeaserItemState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenUiState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenVideoItemState
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.ads.BannerAd
import com.sysato.androidclient.ads.RectangleAd
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.cityCode
import com.sysato.shared.theme.WetterComPreview
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel

@Composable
fun PollenScreen(favorite: Favorite?) {
    // Splits the favorite into a city code and a coordinate pair; a null favorite passes null for
    // all three.
    PollenScreen(cityCode = favorite?.cityCode, favorite?.getLatitude() to favorite?.getLongitude())
}

@Composable
fun PollenScreen(cityCode: String?, latitudeLongitude: Pair<Double?, Double?>) {
    val viewModel: PollenViewModel = koinViewModel()
    val (latitude, longitude) = latitudeLongitude
    // Fetching is tied to ON_CREATE rather than to every resume, so returning to the screen only
    // reaches onScreenResume. The effect is not keyed on the arguments, so new coordinates alone
    // do not start another fetch from here.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        viewModel.fetchData(latitude, longitude, cityCode)
    }

    // Runs onScreenResume on every ON_RESUME while this view model is in use. The API requires a
    // cleanup block, so an empty onPauseOrDispose is returned.
    LifecycleResumeEffect(viewModel) {
        viewModel.onScreenResume()
        onPauseOrDispose { }
    }

    val context = LocalContext.current
    // Navigation events are collected in this effect's coroutine, so collection stops when the
    // screen leaves composition or the view model instance changes.
    LaunchedEffect(viewModel) {
        viewModel.navigationAction.onEach { event ->
            when (event) {
                is PollenTeaserOpen -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(event.teaserLink))
                )
                is PollenVideoOpen -> VeeplayActivity.start(context, event.video)
            }
        }.launchIn(this)
    }

    // collectAsState recomposes this function on each new ui state emitted by the view model.
    val uiState by viewModel.uiState.collectAsState()

    // The error check comes first, so a non-null error hides the list even when list data is
    // present.
    when {
        uiState.error != null -> PollenErrorScreen()
        else -> PollenScreenState(uiState, viewModel::onAction)
    }
}

@Composable
private fun PollenScreenState(state: PollenUiState, onAction: (PollenScreenAction) -> Unit = {}) {
    val pollenListState = rememberLazyListState()
    // Acts as a one-shot scroll trigger: list items set it to true, and the effect below scrolls
    // and sets it back to false.
    val scrollState = remember { mutableStateOf(false) }

    // Returns state.list, cached again whenever the list or savedCount changes.
    val list = remember(state.list, state.savedCount) {
        state.list
    }

    // Scrolls to the requested index once a scroll has been triggered by one of the list items
    LaunchedEffect(key1 = scrollState.value) {
        // The effect also restarts when the flag is reset to false, and this check makes that pass
        // do nothing. The index comes from the state of the composition that flipped the flag.
        if (scrollState.value) {
            pollenListState.animateScrollToItem(state.scrollToIndex)
            // The flag is cleared only after the animation ends, so a later click can raise it
            // again.
            scrollState.value = false
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A weight of 1f gives the list the height left over after the details card and banner.
        // Clipping keeps scrolled items from drawing over them.
        LazyColumn(
            state = pollenListState,
            modifier = Modifier
                .weight(weight = 1f)
                .clipToBounds()
        ) {
            // Each item state adds exactly one list entry. PollenNoHeightHeaderState adds an empty
            // sticky header with no key.
            list.forEach { item ->
                when (item) {
                    is PollenSearchAndLegendState -> searchItem(item, onAction)
                    is PollenSeverityHeaderState -> headerItem(item, onAction)
                    is PollenSeverityListState -> pollenSeverityListItem(item, onAction)
                    is PollenEmptyActiveState -> emptyActiveItem(item)
                    is PollenAllPollenButtonState -> showAllPollenItem(item, onAction, scrollState)
                    is PollenEmptySearchState -> emptySearchItem(item)
                    is PollenTeaserItemState -> teasersBlockItem(item, onAction)
                    is PollenVideoItemState -> videosBlockItem(item, onAction)
                    is PollenSimpleHeaderState -> simpleHeaderItem(item)
                    is PollenCardSeparator -> separatorItem(item)
                    is PollenNoHeightHeaderState -> stickyHeader { }
                    is PollenAdItemUiState -> adItem(item)
                    // Matched by equality rather than by type, so PollenEmptySavedState is a
                    // single value, and its key becomes the item key.
                    PollenEmptySavedState ->
                        emptySavedCardItem(
                            item.key,
                            onAction,
                            scrollState
                        )
                }
            }
        }
        // Saving from the details card sends the same bookmark action as the more-info click in
        // the severity list.
        PollenDetailsCard(
            state = state.detailsState,
            onDismiss = { onAction(PollenDetailsCardDismissed) },
            onSave = { id -> onAction(PollenBookmarkClicked(id)) }
        )
        BannerAd(Modifier, isPremium = state.isPremium)
    }
}

/**
 * Premium users get no banner. For other users a full-width banner is shown with a request source
 * that is built again on every recomposition of this wrapper.
 */
@Composable
private fun BannerAd(modifier: Modifier = Modifier, isPremium: Boolean) {
    if (!isPremium) {
        val adRequestSource = AdRequestSource.build()
        BannerAd(
            modifier.fillMaxWidth(),
            adRequestSource = adRequestSource,
            screenName = "pollen"
        )
    }
}

private fun LazyListScope.adItem(item: PollenAdItemUiState) {
    // The ad slot is the item key, and lazy list keys must be unique across the whole list, so
    // each slot can appear only once.
    item(key = item.adSlot) {
        RectangleAd(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surfaceVariant)
                .padding(bottom = 12.dp),
            adRequestSource = AdRequestSource.build(),
            adSlot = item.adSlot,
            screenName = "pollen"
        )
    }
}

private fun LazyListScope.separatorItem(item: PollenCardSeparator) {
    // A separator is a plain keyed item with no actions.
    item(key = item.id) {
        PollenSeparatorItem()
    }
}

private fun LazyListScope.simpleHeaderItem(item: PollenSimpleHeaderState) {
    // The 24dp top padding sets a section title apart from the card above it.
    item(key = item.id) {
        PollenCardHeaderTitle(
            modifier = Modifier.padding(top = 24.dp),
            text = item.title
        )
    }
}

private fun LazyListScope.videosBlockItem(
    item: PollenVideoItemState,
    onAction: (PollenScreenAction) -> Unit
) {
    // Video clicks are not handled here; the clicked value is wrapped in PollenVideoClicked and
    // sent to onAction.
    item(key = item.key) {
        PollenVideoItem(
            modifier = Modifier
                .padding(top = 12.dp),
            state = item,
            onVideoClick = { onAction(PollenVideoClicked(it)) }
        )
    }
}

private fun LazyListScope.teasersBlockItem(
    item: PollenTeaserItemState,
    onAction: (PollenScreenAction) -> Unit
) {
    // Teaser clicks are likewise only wrapped in PollenTeaserClicked and passed to onAction.
    item(key = item.key) {
        PollenTeaserItem(
            modifier = Modifier
                .padding(top = 12.dp),
            state = item,
            onClick = { onAction(PollenTeaserClicked(it)) }
        )
    }
}

private fun LazyListScope.emptySearchItem(item: PollenEmptySearchState) {
    item(key = item.key) {
        // Shows the query that produced no matches.
        PollenSearchEmpty(
            searchTerm = item.query
        )
    }
}

private fun LazyListScope.emptyActiveItem(item: PollenEmptyActiveState) {
    item(key = item.key) {
        // The message appears only while the item state is expanded.
        PollenActiveEmpty(
            showMessage = item.expanded
        )
    }
}

private fun LazyListScope.showAllPollenItem(
    item: PollenAllPollenButtonState,
    onAction: (PollenScreenAction) -> Unit,
    scrollState: MutableState<Boolean>
) {
    // The button shows its empty look when the state is not expanded.
    item(key = item.key) {
        PollenActiveAllButton(
            isEmpty = !item.expanded
        ) {
            // The action is sent before the flag is set, so the scroll runs after the view model
            // has been told about the click.
            onAction(PollenShowAllPollenButtonClicked)
            scrollState.value = true
        }
    }
}

private fun LazyListScope.emptySavedCardItem(
    id: String,
    onAction: (PollenScreenAction) -> Unit,
    scrollState: MutableState<Boolean>
) {
    // Both buttons send their own scroll action first and then raise the shared flag, and the list
    // then animates to the state's scrollToIndex.
    item(key = id) {
        PollenSavedEmpty(
            onActiveClick = {
                onAction(PollenScrollToActivePollenClicked)
                scrollState.value = true
            },
            onAllClick = {
                onAction(PollenScrollToAllPollenClicked)
                scrollState.value = true
            }
        )
    }
}

private fun LazyListScope.searchItem(
    state: PollenSearchAndLegendState,
    onAction: (PollenScreenAction) -> Unit
) {
    item(key = state.key) {
        // The state's searchActive flag feeds isMobileSearchPrimary. Clearing the search sends the
        // same action as the back button.
        PollenSearch(
            query = state.query,
            onSearchValueChanged = { onAction(PollenSearchValueChanged(it)) },
            isMobileSearchPrimary = state.searchActive,
            onSearchCleared = { onAction(PollenSearchBackClicked) },
            onSearchFocusChange = { onAction(PollenSearchFocusChanged(it)) }
        )
    }
}

private fun LazyListScope.pollenSeverityListItem(
    item: PollenSeverityListState,
    onAction: (PollenScreenAction) -> Unit
) {
    item(key = item.key) {
        // Tapping an entry asks for its details. The more-info click sends a bookmark action, not
        // a details action.
        PollenSeverityList(
            state = item,
            onItemClick = { onAction(PollenDetailsClicked(it)) },
            onMoreInfoClick = { onAction(PollenBookmarkClicked(it)) }
        )
    }
}

private fun LazyListScope.headerItem(
    state: PollenSeverityHeaderState,
    onAction: (PollenScreenAction) -> Unit
) {
    // The header content is built once as a composable lambda so that both branches below render
    // the same header. Its title comes from the card type and the item count.
    val header = @Composable {
        PollenHeaderItem(
            title = state.cardType.toHeaderTitle(state.itemsCount),
            painter = state.cardType.toHeaderIconPainter(),
            expanded = state.expanded,
            showExpandButton = state.expandable,
            compact = state.cardContentEmpty,
            days = state.days
        ) { onAction(PollenCardExpandClicked(it, state.cardType)) }
    }
    // A card with no content gets a plain item that scrolls away. Otherwise the header is sticky
    // and stays pinned while its card scrolls under it.
    if (state.cardContentEmpty) {
        item(key = state.key) {
            header()
        }
    } else {
        stickyHeader(key = state.key) {
            header()
        }
    }
}

@Composable
@PreviewLightDark
@Preview(showBackground = true, device = "id:pixel_tablet", name = "Tablet")
private fun PollenScreenPreview() {
    val mockPollenUiState = PollenUiState()
    // Sets up ThreeTen time zone data for the preview before any date code in the items runs.
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        PollenScreenState(
            mockPollenUiState.copy(
                list = mockPollenUiState.list.toMutableList().apply {
                    addAll(
                        com.sysato.androidclient.content.pollen.newscreen.mapper.mapAllPollenButton(
                            false
                        )
                    )
                }
            )
        )
    }
}
