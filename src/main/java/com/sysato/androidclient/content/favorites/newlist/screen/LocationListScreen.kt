/*
 * Draws the favourite-locations screen as a Compose LazyColumn whose rows can be reordered by a
 * long-press drag. LocationList reads the view model's state and passes it to LocationListState.
 * LocationListState draws each row by its concrete UI-state type and sends every user intent back
 * as a LocationListAction through one onAction callback. During a drag, rows are reordered in a
 * local list held by the same state holder that takes state.items. Only the final from/to pair is
 * reported. LocationItem decides per row whether a long press may start a drag.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.newlist.LocationItemType
import com.sysato.androidclient.content.favorites.newlist.LocationListViewModel
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationAddAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationAdItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationButtonsItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemMoveAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationListAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationListItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationListUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationLivecamOpenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationLivecamTeasersItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationLoadingItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationShowMoreAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationVideoOpenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationVideoTeasersItemUiState
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.conditional

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

/* ktlint-disable */
@Composable
public fun LocationList(
    viewModel: LocationListViewModel,
    rectangleAdManager: RectangleAdManager,
) {
    // collectAsState without an initial value works only on a StateFlow, so the first frame
    // already shows the view model's current state, and each emission recomposes this function.
    val uiState: LocationListUiState by viewModel.uiStateFlow.collectAsState()
    // Moves and clicks all go to the view model's locationAction. The ad manager is only handed on
    // to ad rows, and LocationListState also accepts null for it.
    LocationListState(
        state = uiState,
        manager = rectangleAdManager,
        onAction = viewModel::locationAction,
    )
}

@Composable
internal fun LocationListState(
    state: LocationListUiState,
    manager: RectangleAdManager? = null,
    onAction: (action: LocationListAction) -> Unit
) {
    // The items are reordered locally while dragging; the move is reported once the drag ends
    val itemsState = rememberUpdatedState(state.items) as MutableState<List<LocationListItemUiState>>
    // canDragOver lets only a location row whose type is not AUTO and which is not pinned become a
    // drop target, so loading, button, ad and teaser rows can never be passed over. onDragEnd
    // fires once per drag with the start and end positions.
    val listState = rememberReorderableLazyListState(onMove = { from, to ->
        itemsState.value = itemsState.value.toMutableList().apply {
            // to.index is read before removeAt runs. Moving from 1 to 3 on [A,B,C,D] removes B to
            // give [A,C,D], then inserts it at 3 to give [A,C,D,B].
            add(to.index, removeAt(from.index))
        }
    }, canDragOver = { draggedOver, _ ->
        val item = itemsState.value[draggedOver.index]
        item is LocationItemUiState && item.type != LocationItemType.AUTO && !item.isPinned
    }, onDragEnd = { from, to ->
        onAction(LocationItemMoveAction(from, to))
    })
    // The column must use listState.listState so the reorder state measures the same item
    // positions the column lays out. The 51 dp bottom padding keeps the last row clear of content
    // drawn at the bottom edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding()
            .reorderable(listState),
        state = listState.listState,
        contentPadding = PaddingValues(top = 12.dp, bottom = 51.dp),
    ) {
        // Keys must be unique, because LazyColumn rejects duplicate keys and ReorderableItem
        // matches the dragged row by the same key. The teaser click callbacks index back into the
        // videos and livecams lists that produced teaserStates, so positions line up one to one.
        items(itemsState.value,
            key = { it.key }) { item ->
            ReorderableItem(
                reorderableState = listState,
                key = item.key,
            ) { isDragging ->
                when (item) {
                    is LocationLoadingItemUiState -> LocationListItemLoading()
                    is LocationItemUiState -> LocationItem(
                        state = item,
                        listState = listState,
                        onAction = onAction,
                        isDragging = isDragging,
                    )
                    is LocationButtonsItemUiState -> LocationListButtonsItem(
                        modifier = Modifier.padding(top = 16.dp),
                        loadMoreVisible = item.loadMoreVisible,
                        onShowMoreClick = { onAction(LocationShowMoreAction) },
                        onAddLocationClick = { onAction(LocationAddAction) },
                    )
                    is LocationAdItemUiState -> LocationListAdItem(
                        topAd = item.top,
                        rectangleAdManager = manager,
                    )
                    is LocationVideoTeasersItemUiState -> LocationTeaserListWithLoadingState(
                        modifier = Modifier.padding(top = 24.dp),
                        loading = item.listState.loading,
                        teaserStates = item.listState.videos.map { it.teaserItemState },
                        headerIndexMap = item.listState.headerIndexMap,
                        groupTitle = stringResource(R.string.video_tips_group_header_forecast),
                        onItemClick = {
                            onAction(LocationVideoOpenAction(item.listState.videos[it].video))
                        },
                        isVideoSlot = true,
                    )
                    is LocationLivecamTeasersItemUiState -> LocationTeaserListWithLoadingState(
                        modifier = Modifier.padding(top = 21.dp),
                        loading = item.listState.loading,
                        teaserStates = item.listState.livecams.map { it.teaserItemState },
                        headerIndexMap = item.listState.headerIndexMap,
                        groupTitle = stringResource(R.string.video_tips_group_header_livecams),
                        isVideoSlot = false,
                        onItemClick = {
                            onAction(LocationLivecamOpenAction(item.listState.livecams[it].livecam))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Wraps one location row. Drag handling depends on the row type.
 */
@Composable
internal fun LocationItem(
    state: LocationItemUiState,
    listState: ReorderableLazyListState,
    onAction: (action: LocationListAction) -> Unit,
    isDragging: Boolean,
) {
    // The padding goes inside each item, so rows keep their spacing while being dragged.
    val itemModifier = Modifier
        .fillMaxWidth()
        .graphicsLayer()
        .padding(horizontal = dimensionResource(R.dimen.location_item_horizontal_space))
        .padding(bottom = dimensionResource(R.dimen.list_item_space))
    // AUTO rows get no long-press detector, so they can neither start a drag nor, through
    // canDragOver, be dropped onto. Pinned rows are excluded only as drop targets.
    val modifier = itemModifier.conditional(state.type != LocationItemType.AUTO) {
        detectReorderAfterLongPress(listState)
    }
    // isDragging is passed as a lambda that closes over the current value.
    LocationListItem(modifier = modifier, state = state, onAction = onAction::invoke, isDragging = { isDragging })
}

@Preview(device = "id:pixel_2_xl", showBackground = true)
@Composable
private fun LocationListPreview() {
    // The preview wraps empty content in the shared preview theme, so it renders no list rows.
    WetterComPreview {
    }
}
