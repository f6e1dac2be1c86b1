/*
 * Renders a horizontal, sticky-header row of weather media cards, each a thumbnail with a
 * media-type overlay above a three-line description. WeatherMediaRow feeds the items and header
 * map into StickyHeaderLazyRow and draws each entry through MediaItem, which stacks MediaThumbnail
 * and MediaDescription. A tap hands the entry's item payload back to the caller as MEDIA_ITEM.
 */
package com.sysato.shared.component.weathermediarow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.shared.R
import com.sysato.shared.component.MediaThumbnail
import com.sysato.shared.component.StickyHeaderLazyRow
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.theme.bodySmall
import com.sysato.shared.theme.clickable

/**
 * MEDIA_ITEM is only reached through an unchecked cast of listItem.item, so the caller must choose
 * the type that those payloads actually hold. Items are keyed by id, so ids should be distinct
 * within the list.
 */
@Composable
fun <MEDIA_ITEM> WeatherMediaRow(
    modifier: Modifier = Modifier,
    list: List<WeatherMediaItem>,
    headerMap: Map<Int, String>,
    onMediaItemTapped: (MEDIA_ITEM) -> Unit,
) {
    StickyHeaderLazyRow(modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        items = list,
        headers = headerMap,
        itemKey = { _, listItem -> listItem.id },
        header = ComposableSingletonsWeatherMediaRow.headerText,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        itemContent = { _, listItem ->
            @Suppress("UNCHECKED_CAST")
            MediaItem(modifier = Modifier.clickable { onMediaItemTapped(listItem.item as MEDIA_ITEM) }, item = listItem)
        })
}

@Composable
private fun MediaItem(modifier: Modifier = Modifier, item: WeatherMediaItem) {
    // Keyed on mediaType, so the overlay drawable is re-picked only when the type changes; a new
    // WeatherMediaType value would need its own branch here.
    val overlay = remember(item.mediaType) {
        when(item.mediaType) {
            WeatherMediaType.VIDEO -> R.drawable.ic_video_play
            WeatherMediaType.LIVECAM -> R.drawable.live_badge
        }
    }
    Column(
        modifier = modifier.wrapContentSize()
    ) {
        MediaThumbnail(modifier = Modifier
            .padding(top = 11.dp)
            .size(width = 196.dp, height = 116.dp), thumbnailUrl = item.thumbnailUrl, overlay = overlay,
            placeholder = R.drawable.bg_wearable_notification_v2)
        // The 196dp width matches the thumbnail, so the caption lines up under the image.
        MediaDescription(
            Modifier
                .width(196.dp)
                .padding(top = 5.dp), description = item.description
        )
    }
}

@Composable
private fun MediaDescription(modifier: Modifier = Modifier, description: String) {
    // Setting minLines and maxLines both to 3 gives every card the same height; softWrap false
    // breaks lines only at explicit newlines, and overflow is ellipsized.
    Text(
        modifier = modifier, text = description, maxLines = 3, minLines = 3, overflow = TextOverflow.Ellipsis, softWrap = false,
        style = bodySmall.clickable
    )
}

@Composable
@Preview
private fun WeatherMediaRowPreview() {
    // Seven VIDEO items under one header at key 0; the tap callback's type is String.
    val list = List(7) { index ->
        WeatherMediaItem("item$index","", "Item $index", WeatherMediaType.VIDEO, "Item $index")
    }
    WetterComTheme {
        WeatherMediaRow(headerMap = mapOf(0 to "Header 1"), list = list, onMediaItemTapped = { _: String -> })
    }
}
