/*
 * Shows a location's detail items in a pull-to-refresh lazy column that opens at scrollToPosition.
 * Day headers are pinned as sticky headers, and every other item is drawn by ListItem.
 * getListOpacityState keeps the list transparent until any needed initial offset scroll has run,
 * then makes it visible. Forecast rows keep their own expanded flag and end in a divider, except
 * the last row, which gets bottom space. Ad rows render only while isAdVisible returns true.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.ads.RectangleAd
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailAdItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailForecastItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.component.PullToRefreshLazyColumn
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.dpToPx

/**
 * Used only as the negative scroll offset in getListOpacityState, converted to pixels with dpToPx.
 */
private val STICKY_HEADER_HEIGHT_DP = 52.dp

@Composable
fun LocationDetailList(
    list: List<LocationDetailItem>,
    scrollToPosition: Int,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    isAdVisible: () -> Boolean,
    onError: (Throwable) -> Unit = {}
) {
    // The initial index applies only on first composition; a later scrollToPosition does not move
    // an existing state.
    val listState = rememberLazyListState(scrollToPosition)
    val listOpacityState = getListOpacityState(list, scrollToPosition, listState, onError)

    PullToRefreshLazyColumn(
        modifier = Modifier.fillMaxSize(),
        containerModifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .alpha(listOpacityState.floatValue),
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        listState = listState
    ) {
        // Each listItem.key must be unique, because lazy lists reject duplicate keys. Day headers
        // go through stickyHeader, so they pin to the top while their section scrolls beneath
        // them.
        list.forEachIndexed { index, listItem ->
            if (listItem is LocationDetailDayHeaderItem) {
                stickyHeader(listItem.key) {
                    LocationDetailDayHeaderItem(listItem)
                }
            } else {
                item(listItem.key) {
                    // The last-item check is a lambda comparing the captured index with
                    // list.lastIndex.
                    ListItem(listItem, { index == list.lastIndex }, isAdVisible)
                }
            }
        }
    }
}

@Composable
private fun getListOpacityState(
    list: List<LocationDetailItem>,
    scrollToPosition: Int,
    listState: LazyListState,
    onError: (Throwable) -> Unit = {}
): MutableFloatState {
    // The list starts fully transparent, so the first frames at the unadjusted position are not
    // seen; remember keeps this value across recompositions.
    val alpha = remember { mutableFloatStateOf(0f) }
    if (list.isEmpty()) {
        // The error is reported once for each change of list or scrollToPosition, and alpha stays
        // 0.
        LaunchedEffect(list, scrollToPosition) {
            onError(Throwable("list is empty, scrollToPosition=$scrollToPosition"))
        }
        return alpha
    }
    // An out-of-range position gives null, so isForecastItem is false and the list is revealed at
    // once.
    val item = list.getOrNull(scrollToPosition)

    val isForecastItem =
        item is LocationDetailForecastItem && (
                item.type == LocationDetailType.TYPE_48_HOURS || item.type == LocationDetailType.TYPE_7_DAYS
                )
    // For example, with scrollToPosition 5 on a TYPE_7_DAYS row, the list opens with row 5 at the
    // top. It then scrolls by the pixel value of -52dp (about -104px at density 2), so the pinned
    // header covers content above the row instead of the row itself. Position 0 has nothing above
    // it, so no offset is applied.
    if (scrollToPosition > 0 && isForecastItem) {
        // Scroll back by the sticky header height so the target item is not hidden under it
        val offset = -dpToPx(STICKY_HEADER_HEIGHT_DP)
        // Keyed only on scrollToPosition, so the effect runs once per position. Alpha is set only
        // after scrollBy finishes, so the jump is never visible.
        LaunchedEffect(scrollToPosition) {
            listState.scrollBy(offset)
            alpha.floatValue = 1f
        }
    } else {
        // No offset scroll is needed here, so the list becomes visible on this composition.
        alpha.floatValue = 1f
    }
    return alpha
}

@Composable
private fun ListItem(
    listItem: LocationDetailItem,
    isLastItem: () -> Boolean,
    isAdVisible: () -> Boolean
) {
    when (listItem) {
        is LocationDetailDayHeaderItem -> LocationDetailDayHeaderItem(listItem)
        is LocationDetailInfoHeaderItem -> LocationDetailInfoHeaderItem(listItem)
        is LocationDetailForecastItem -> {
            // Each forecast row toggles its own flag, which is handed down as a getter lambda and
            // a toggle lambda.
            var isExpanded by remember { mutableStateOf(false) }
            LocationDetailForecastItem(
                listItem,
                { isExpanded },
                { isExpanded = isExpanded.not() }
            )
            if (!isLastItem()) {
                HorizontalDivider(
                    thickness = 2.dp,
                    color = MaterialTheme.colorScheme.surfaceVariant
                )
            } else {
                // The final forecast row gets 40dp of bottom space in place of the divider.
                Spacer(Modifier.padding(bottom = 40.dp))
            }
        }

        is LocationDetailAdItem -> {
            // The check runs when this item composes, so a hidden ad leaves an empty slot that
            // still keeps its key.
            if (isAdVisible()) {
                RectangleAd(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    adSlot = listItem.adSlot,
                    screenName = listItem.screenName,
                    adRequestSource = AdRequestSource.build(
                        favorite = listItem.favorite
                    )
                )
            }
        }
    }
}

/**
 * The preview renders on a tablet-sized spec in light and dark themes, with position 0, so alpha
 * becomes 1 immediately.
 */
@Preview("Tablet", device = "spec:width=1280dp,height=800dp,dpi=240")
@PreviewLightDark
@Composable
private fun LocationDetailListPreview() {
    WetterComPreview {
        LocationDetailList(
            list = listOf(
                LocationDetailDayHeaderItem(id = "Mon", weekday = "Mon", date = "09.20"),
                LocationDetailAdItem(
                    id = "Ad",
                    adSlot = AdSlotType.RECTANGLE_1,
                    screenName = "location-details",
                    favorite = null
                ),
                LocationDetailInfoHeaderItem("Info", null, "06:30", "19:30", "--:--", "20:30", 0),
            ),
            scrollToPosition = 0,
            isAdVisible = { true },
        )
    }
}
