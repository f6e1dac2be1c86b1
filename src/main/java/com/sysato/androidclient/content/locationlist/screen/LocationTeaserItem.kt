/*
 * Draws a location teaser card: a fixed-size media thumbnail with a title under it, stacked in a
 * padded column. The isVideo flag picks the overlay drawable that goes to MediaThumbnail.
 * TeaserTitle keeps every title at the same width and line count, so cards line up.
 * TeaserItemHeader is a separate section heading that accepts a null title. Two previews render
 * the video and livecam variants.
 */
package com.sysato.androidclient.content.locationlist.screen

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
fun LocationTeaserItem(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    isVideo: Boolean,
    title: String,
) {
    // Keyed on isVideo, so the resource is picked again only when the flag changes: true gives the
    // play icon, false the live badge.
    val drawableRes = remember(isVideo) {
        if (isVideo) R.drawable.ic_video_play else R.drawable.live_badge
    }
    Column(
        modifier = modifier
            .padding(6.dp)
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MediaThumbnail(
            Modifier
                .padding(top = 16.dp)
                .size(width = 196.dp, height = 112.dp),
            thumbnailUrl,
            drawableRes,
            R.drawable.background_notification_dialog
        )
        TeaserTitle(title)
    }
}

@Composable
fun TeaserItemHeader(title: String?, modifier: Modifier = Modifier) {
    Text(
        text = title ?: "",
        modifier = modifier,
        style = titleMedium
    )
}

@Composable
private fun TeaserTitle(title: String) {
    // Takes the theme's clickable titleSmall style and overrides only the weight, to Light.
    val style = titleSmall.clickable.copy(fontWeight = FontWeight.Light)

    Text(
        text = title,
        modifier = Modifier
            .width(196.dp)
            .padding(top = 8.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        minLines = 3,
        style = style
    )
}

@Preview
@Composable
private fun LocationVideoTeaserItemPreview() {
    // Both previews pass an empty thumbnail URL and the same long title, so the truncation is
    // visible.
    WetterComPreview {
        LocationTeaserItem(
            modifier = Modifier.padding(top = 15.dp),
            thumbnailUrl = "",
            isVideo = true,
            title = "Sonne und blauer Himmel machen ausgiebige Radtour perfekt – Mehr Wolken am Nachmittag"
        )
    }
}

@Preview
@Composable
private fun LocationLivecamTeaserItemPreview() {
    WetterComPreview {
        LocationTeaserItem(
            modifier = Modifier.padding(top = 15.dp),
            thumbnailUrl = "",
            isVideo = false,
            title = "Sonne und blauer Himmel machen ausgiebige Radtour perfekt – Mehr Wolken am Nachmittag"
        )
    }
}
