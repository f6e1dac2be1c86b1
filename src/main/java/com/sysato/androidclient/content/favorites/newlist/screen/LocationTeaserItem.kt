/*
 * Builds a media teaser card for a location list: a fixed-size thumbnail with an overlay badge,
 * above a title that always reserves three lines. LocationTeaserItem picks the badge from isVideo
 * and passes it to MediaThumbnail, then draws the title below. TeaserItemHeader is a separate
 * composable that renders a category caption above such items.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R
import com.sysato.shared.component.MediaThumbnail
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.clickable
import com.sysato.shared.theme.titleMedium
import com.sysato.shared.theme.titleSmall

@Composable
fun LocationTeaserItem(modifier: Modifier = Modifier, thumbnailUrl: String, isVideo: Boolean, title: String) {
    // Keyed on isVideo, so the badge is recomputed only when that flag changes: true gives the
    // play icon, false gives the live badge.
    val badge = remember(isVideo) { if (isVideo) R.drawable.ic_video_play else R.drawable.live_badge }
    Column(
        modifier = modifier
            .padding(6.dp)
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 196dp thumbnail width matches the title width in TeaserTitle, so the text lines up
        // with the image edges.
        MediaThumbnail(
            Modifier
                .padding(top = 16.dp)
                .size(width = 196.dp, height = 112.dp),
            thumbnailUrl,
            badge,
            R.drawable.background_notification_dialog
        )
        TeaserTitle(title)
    }
}

@Composable
fun TeaserItemHeader(categoryName: String?, modifier: Modifier = Modifier) {
    // A null category renders as an empty string, so the Text is still composed rather than
    // skipped.
    Text(text = categoryName ?: "", modifier = modifier, style = titleMedium)
}

@Composable
private fun TeaserTitle(title: String) {
    // The style starts from titleSmall, applies the clickable variant, and then overrides the
    // weight to Light.
    val style = titleSmall.clickable.copy(fontWeight = FontWeight.Light)
    // Setting minLines and maxLines to 3 gives every title the same height, whether it is one line
    // or longer; longer titles are cut with an ellipsis.
    Text(
        text = title,
        modifier = Modifier
            .width(196.dp)
            .padding(top = 8.dp),
        style = style,
        maxLines = 3,
        minLines = 3,
        overflow = TextOverflow.Ellipsis
    )
}

@Preview
@Composable
private fun LocationVideoTeaserItemPreview() = WetterComPreview {
    LocationTeaserItem(thumbnailUrl = "", isVideo = true, title = "Istanbul kann BENBEKAN BENBEKAN nicht erreicht werden")
}

@Preview
@Composable
private fun LocationLivecamTeaserItemPreview() = WetterComPreview {
    LocationTeaserItem(
        thumbnailUrl = "",
        isVideo = false,
        title = "Istanbul kann BENBEKAN BENBEKAN nicht erreicht werden"
    )
}
