/*
 * Shows location teasers in a horizontal row with sticky category headers by handing the items and
 * header map to StickyHeaderLazyRow. Each header's title comes from toCategoryName, and each
 * item's click is reported by its position.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserHeaderState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.video.LocationTeaserFixedCategory
import com.sysato.androidclient.content.favorites.newlist.video.LocationTeaserPlaylistCategory
import com.sysato.shared.component.StickyHeaderLazyRow

/**
 * Every item gets the same isVideo flag, and onClick receives the item's position in items rather
 * than its id.
 */
@Composable
fun LocationTeasersList(
    modifier: Modifier,
    items: List<LocationTeaserItemState>,
    headerIndexMap: Map<Int, LocationTeaserHeaderState>,
    fixCategoryTitle: String,
    isVideo: Boolean,
    onClick: (Int) -> Unit
) {
    // Keying items by id keeps each item's identity when the list reorders, which lets
    // animateItemPlacement animate moves instead of redrawing rows.
    StickyHeaderLazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 10.dp
        ),
        contentItemArray = items,
        headerIndexMap = headerIndexMap,
        contentKey = { _, item -> item.id },
        headerItem = { header ->
            TeaserItemHeader(
                categoryName = header?.toCategoryName(fixCategoryTitle),
                modifier = Modifier
                    .padding(6.dp)
                    .padding(start = 10.dp)
            )
        },
        contentItem = { index, item ->
            LocationTeaserItem(
                modifier = Modifier
                    .clickable {
                        // The caller must resolve this index against the same items list it passed
                        // in.
                        onClick(index)
                    }
                    .animateItemPlacement(),
                thumbnailUrl = item.thumbnailUrl,
                isVideo = isVideo,
                title = item.title
            )
        }
    )
}

/**
 * The when has no else branch, so every possible category type needs a branch here.
 */
private fun LocationTeaserHeaderState.toCategoryName(fixedCategoryTitle: String) =
    when (category) {
        is LocationTeaserPlaylistCategory -> category.name
        is LocationTeaserFixedCategory -> fixedCategoryTitle
    }
