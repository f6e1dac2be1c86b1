/*
 * Shows a scrollable list of location detail items with pull-to-refresh, opening at a given index,
 * pinning day headers at the top and showing ads only while the page is visible.
 * LocationDetailList creates the pull and list states and gets an opacity state from
 * getListOpacityState. That state hides the list until any initial offset scroll finishes. Each
 * other item goes to ListItem, which picks a composable by the item's subtype. Refresh runs
 * through recomposition: while the pull state is refreshing, each composition calls onRefresh
 * until the caller passes isRefreshComplete, which ends the indicator.
 */
package com.sysato.androidclient.content.locationdetail.newlist.screen

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sysato.ads.AdRequestSource
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.androidclient.ads.RectangleAd
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailAdItem
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailDayHeaderItem
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailForecastItem
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailInfoHeaderItem
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailItem
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.dpToPx

import timber.log.Timber

/**
 * After jumping to a forecast item, the list scrolls back by this height so the item sits below
 * the pinned day header instead of under it.
 */
private val STICKY_HEADER_HEIGHT_DP = 52.dp

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun LocationDetailList(
    formattedList: List<LocationDetailItem>,
    index: Int,
    manager: RectangleAdManager?,
    isRefreshComplete: Boolean = false,
    onRefresh: () -> Unit = {},
    isAggregationEnabled: Boolean = false,
    pageVisible: () -> Boolean,
) {
    val pullState = rememberPullToRefreshState()
    // The index is only the initial first visible item; a later change to index does not move an
    // already remembered list.
    val listState = rememberLazyListState(index)
    val opacityState = getListOpacityState(formattedList, index, listState)

    // This runs on every composition while refreshing, so onRefresh can be called more than once
    // before isRefreshComplete becomes true.
    if (pullState.isRefreshing) {
        if (!isRefreshComplete) {
            onRefresh()
        } else {
            pullState.endRefresh()
        }
    }

    // nestedScroll lets the pull state receive the list's overscroll at the top, and clipToBounds
    // keeps the indicator from drawing outside the box.
    Box(
        modifier = Modifier
            .nestedScroll(pullState.nestedScrollConnection)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {

        // The alpha stays 0 until getListOpacityState finishes its initial scroll, so the jump
        // between positions is not seen.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .alpha(opacityState.floatValue),
        ) {
            formattedList.forEachIndexed { i, item ->
                Timber.tag("LOC_LIST").w("Item key: $i - ${item::class.java.simpleName} - ${item.key}")
                // Day headers become sticky headers that stay pinned while their section scrolls.
                // Every key must be unique across the list, because LazyColumn rejects duplicate
                // keys.
                if (item is LocationDetailDayHeaderItem) {
                    stickyHeader(
                        key = item.key,
                    ) {
                        LocationDetailDayHeaderItem(item = item)
                    }
                } else {
                    item(
                        key = item.key,
                    ) {
                        // The lastItem lambda compares the captured position i with the last index
                        // of this composition's list.
                        ListItem(
                            item = item,
                            lastItem = { i == formattedList.lastIndex },
                            isAggregationEnabled = isAggregationEnabled,
                            manager = manager,
                            pageVisible = pageVisible,
                        )
                    }
                }
            }
        }

        PullToRefreshContainer(
            state = pullState,
            modifier = Modifier
                .align(Alignment.TopCenter),
            containerColor = MaterialTheme.colorScheme.surface,
        )
    }
}

@Composable
private fun getListOpacityState(
    list: List<LocationDetailItem>,
    index: Int,
    state: LazyListState,
): MutableFloatState {
    // Starting at 0 keeps the first frame transparent while a scroll is still pending.
    val opacityState = remember { mutableFloatStateOf(0f) }
    // An index outside list yields no item and no offset. Only a 48-hour
    // or 7-day forecast item at that position gets the scroll offset.
    val forecastItem = list.getOrNull(index) as? LocationDetailForecastItem
    val isLongForecast = forecastItem?.type == LocationDetailType.TYPE_48_HOURS ||
            forecastItem?.type == LocationDetailType.TYPE_7_DAYS

    // Example: with index 5 pointing at a 7-day item, the list opens at item 5 and then scrolls up
    // by 52dp in pixels, for instance 156px at density 3. Index 0 has nothing above it, so it
    // takes the else branch.
    if (index > 0 && isLongForecast) {
        // Keep the list hidden until it has been scrolled up by the sticky header height
        val dy = -dpToPx(STICKY_HEADER_HEIGHT_DP)
        // Keyed on index, the scroll runs once for each index value rather than on every
        // recomposition.
        LaunchedEffect(index) {
            state.scrollBy(dy)
            opacityState.floatValue = 1f // Make the view visible when first scroll is done
        }
    } else {
        // Covers every other case, including an index outside the list, so the list is shown at
        // once.
        opacityState.floatValue = 1f
    }
    return opacityState
}

@Composable
private fun ListItem(
    item: LocationDetailItem,
    lastItem: () -> Boolean,
    isAggregationEnabled: Boolean = false,
    manager: RectangleAdManager?,
    pageVisible: () -> Boolean,
) {
    when (item) {
        is LocationDetailDayHeaderItem -> LocationDetailDayHeaderItem(item = item)
        is LocationDetailInfoHeaderItem -> LocationDetailInfoHeaderItem(item = item)
        is LocationDetailForecastItem -> {
            // This is plain remember, so the expanded state lasts only while the item stays
            // composed; scrolling it out of the composed range resets it to collapsed.
            val expandedState = remember { mutableStateOf(false) }
            LocationDetailForecastItem(
                item = item,
                expanded = { expandedState.value },
                toggleExpand = { expandedState.value = !expandedState.value },
                isAggregationEnabled = isAggregationEnabled,
            )
            // The last item gets no divider beneath it.
            if (!lastItem()) HorizontalDivider(
                thickness = 2.dp,
                color = MaterialTheme.colorScheme.surfaceVariant
            )
        }

        is LocationDetailAdItem -> {
            // pageVisible is read at composition time. With no manager, or with the page hidden,
            // the ad item draws nothing.
            if (pageVisible() && manager != null) {
                RectangleAd(
                    requestSource = AdRequestSource.empty(),
                    adSlot = item.adSlot,
                    screenName = item.screenName,
                    adManager = manager,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                )
            }
        }
    }
}

@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Tablet", device = "spec:parent=pixel_c")
@Composable
private fun LocationDetailListPreview() {
    // With an empty list and index 0, the opacity becomes 1 at once, and the preview shows only
    // the empty surface and the refresh container.
    WetterComPreview {
        LocationDetailList(
            formattedList = emptyList(),
            index = 0,
            manager = null,
            isRefreshComplete = false,
            pageVisible = { true },
        )
    }
}
