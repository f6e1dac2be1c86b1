/*
 * Renders a horizontal list of location teasers with a category header pinned over its left edge.
 * The header shows the category of the first visible item, and that item hides its own label so
 * the name is not drawn twice. When the item after the first visible one opens a new category, the
 * header shifts left by the scroll offset, so it slides out with its group. Taps report the item's
 * index in items.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.animateItemPlacement
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationTeaserItemState
import com.sysato.androidclient.content.favorites.newlist.video.LocationTeaserFixedCategory
import com.sysato.androidclient.content.favorites.newlist.video.LocationTeaserPlaylistCategory

@Composable
fun LocationTipsList(
    modifier: Modifier,
    items: List<LocationTeaserItemState>,
    fixCategoryTitle: String,
    @DrawableRes playIconResId: Int,
    onClick: (position: Int) -> Unit
) {
    // An empty list draws nothing, and this also keeps the header lookup below from indexing with
    // a lastIndex of -1.
    if (items.isEmpty()) return

    val listState = rememberLazyListState()
    // Wrapping the index in derivedStateOf recomposes readers only when the index changes, not on
    // every scrolled pixel.
    val firstVisibleItem by remember { derivedStateOf { listState.firstVisibleItemIndex } }

    // The sticky header scrolls away with the list when the next item starts a new category
    val headerModifier by remember(items) {
        derivedStateOf {
            // Example: first visible index 3, scroll offset 40 px and item 4 with showCategory
            // true give x = -40; with no item 4, the header stays put.
            items.getOrNull(listState.firstVisibleItemIndex + 1)?.showCategory?.let {
                if (it) Modifier.offset { IntOffset(x = -listState.firstVisibleItemScrollOffset, y = 0) } else Modifier
            } ?: Modifier
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 10.dp)
        ) {
            // Stable ids let animateItemPlacement follow items when the list changes.
            itemsIndexed(items, key = { _, item -> item.id }) { position, item ->
                LocationTipItem(
                    modifier = Modifier
                        .clickable { onClick(position) }
                        .animateItemPlacement(),
                    category = item.toCategoryName(fixCategoryTitle),
                    showCategory = item.showCategory && firstVisibleItem != position,
                    thumbnailUrl = item.thumbnailUrl,
                    playIconResId = playIconResId,
                    title = item.title
                )
            }
        }
        TipItemHeader(
            category = items[firstVisibleItem.coerceAtMost(items.lastIndex)].toCategoryName(fixCategoryTitle),
            modifier = Modifier
                .padding(6.dp)
                .padding(start = 10.dp)
                .then(headerModifier)
        )
    }
}

private fun LocationTeaserItemState.toCategoryName(fixedCategoryTitle: String) =
    when (category) {
        is LocationTeaserPlaylistCategory -> category.name
        is LocationTeaserFixedCategory -> fixedCategoryTitle
    }
