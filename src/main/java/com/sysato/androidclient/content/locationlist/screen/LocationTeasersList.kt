/*
 * Draws location teasers as a horizontal StickyHeaderLazyRow with category headers. Items and the
 * headerIndexMap, keyed by Int, go straight to the row. Each header gets its title from
 * toCategoryName, which uses the playlist name or the given fixed-category title. Each item
 * becomes a clickable, animated LocationTeaserItem that shows the same isVideo flag.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserHeaderState
import com.sysato.androidclient.content.locationlist.uistate.LocationTeaserItemState
import com.sysato.androidclient.content.locationlist.video.LocationTeaserFixedCategory
import com.sysato.androidclient.content.locationlist.video.LocationTeaserPlaylistCategory
import com.sysato.shared.component.StickyHeaderLazyRow

/**
 * onClick gets the item's position in items, not its id. A null header state gives
 * TeaserItemHeader a null title.
 */
@Composable
fun LocationTeasersList(
    modifier: Modifier,
    items: List<LocationTeaserItemState>,
    headerIndexMap: Map<Int, LocationTeaserHeaderState>,
    fixCategoryTitle: String,
    isVideo: Boolean,
    onClick: (index: Int) -> Unit,
) {
    // Keys come from item.id, so ids must be unique within items; animateItem tracks
    // items by these keys.
    StickyHeaderLazyRow(
        modifier = modifier,
        items = items,
        headers = headerIndexMap,
        contentPadding = PaddingValues(horizontal = 10.dp),
        itemKey = { _, item -> item.id },
        header = { item ->
            TeaserItemHeader(
                title = item?.toCategoryName(fixCategoryTitle),
                modifier = Modifier
                    .padding(6.dp)
                    .padding(start = 10.dp)
            )
        },
        itemContent = { index, item ->
            LocationTeaserItem(
                modifier = Modifier
                    .clickable { onClick(index) }
                    .animateItem(),
                thumbnailUrl = item.thumbnailUrl,
                isVideo = isVideo,
                title = item.title
            )
        },
    )
}

private fun LocationTeaserHeaderState.toCategoryName(fixedCategoryTitle: String): String {
    // This when has no else branch, so the two category types must cover every case of category's
    // type; a new subtype will not compile until it gets a branch here.
    return when (category) {
        is LocationTeaserPlaylistCategory -> category.name
        is LocationTeaserFixedCategory -> fixedCategoryTitle
    }
}
