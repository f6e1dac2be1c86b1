package com.sysato.shared.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * A LazyRow with a header line above it. [headers] maps the index of the first item of a section
 * to that section's header; the header shown is the one of the section of the first visible item,
 * so it stays in place while its section scrolls by (null before the first section).
 */
@Composable
fun <T, H> StickyHeaderLazyRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    items: List<T>,
    headers: Map<Int, H>,
    itemKey: ((index: Int, item: T) -> Any)? = null,
    header: @Composable (H?) -> Unit,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    val listState = rememberLazyListState()
    val currentHeader by remember(headers) {
        derivedStateOf {
            headers.keys.filter { it <= listState.firstVisibleItemIndex }.maxOrNull()?.let { headers[it] }
        }
    }
    Column(modifier = modifier) {
        Box(modifier = Modifier.padding(start = contentPadding.calculateStartPadding(LocalLayoutDirection.current))) {
            header(currentHeader)
        }
        LazyRow(state = listState, contentPadding = contentPadding, horizontalArrangement = horizontalArrangement) {
            itemsIndexed(items, key = itemKey) { index, item -> itemContent(index, item) }
        }
    }
}
