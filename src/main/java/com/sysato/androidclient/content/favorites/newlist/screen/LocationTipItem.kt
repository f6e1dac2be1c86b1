/*
 * Renders one tip card as a column: an optional category heading, a fixed-size rounded thumbnail
 * loaded from a URL with a play icon centred over it, and a fixed-height title below.
 * LocationTipItem picks a local placeholder painter when the URL is empty and passes it down to
 * TipThumbnail. The private helpers take no caller modifier, so the outer padding applies to the
 * whole column only.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.getClickable
import com.sysato.shared.theme.shimmerBackground
import com.sysato.shared.theme.titleMedium
import com.sysato.shared.theme.titleSmall

/** Location tips */
@Composable
fun LocationTipItem(
    modifier: Modifier = Modifier,
    categoryName: String,
    showHeader: Boolean,
    thumbnailUrl: String,
    @DrawableRes playIconResId: Int,
    title: String
) {
    // A local placeholder is only used when there is no thumbnail URL
    val placeholder = if (thumbnailUrl.isEmpty()) painterResource(id = R.drawable.background_notification_dialog) else null

    Column(
        modifier = modifier
            .padding(6.dp)
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showHeader is false the header Text is still composed, with an empty string, rather
        // than left out. It gets a fresh Modifier, not the caller's.
        TipItemHeader(if (showHeader) categoryName else "", Modifier)
        // The thumbnail and title are both 196dp wide, so the title lines up under the image.
        TipThumbnail(
            thumbnailUrl = thumbnailUrl,
            playIconResId = playIconResId,
            placeholder = placeholder
        )
        TipTitle(title = title)
    }
}

@Composable
fun TipItemHeader(
    categoryName: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = categoryName,
        style = titleMedium
    )
}

@Composable
private fun TipThumbnail(
    thumbnailUrl: String,
    @DrawableRes playIconResId: Int,
    placeholder: Painter? = null
) {
    // Padding comes before clip, so the 16dp top gap sits outside the rounded corners. The clip
    // then trims both children to the 196 by 112 box.
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .size(width = 196.dp, height = 112.dp)
            .layoutId("thumbnail"),
        contentAlignment = Alignment.TopStart
    ) {
        // For an empty URL the placeholder painter is shown, and the shimmer background sits
        // behind the image. Crop scales the image to cover the whole box and trims any overflow.
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = "Video thumbnail",
            modifier = Modifier
                .fillMaxSize()
                .shimmerBackground(targetValue = 5000f),
            placeholder = placeholder,
            contentScale = ContentScale.Crop,
        )

        // The icon is declared after AsyncImage, so it draws on top. Its Center alignment
        // overrides the box's TopStart default.
        Image(
            painter = painterResource(id = playIconResId),
            contentDescription = "Play button",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
        )
    }
}


@Composable
private fun TipTitle(
    title: String,
) {
    // Copying with FontWeight.Light overrides whatever weight the clickable style carries.
    val style = titleSmall.getClickable().copy(fontWeight = FontWeight.Light)
    // Setting minLines and maxLines both to 3 fixes the title's height, so cards line up whatever
    // the title length. With softWrap false, text breaks only at explicit newlines, so a long
    // title ends in an ellipsis at 196dp.
    Text(
        text = title,
        modifier = Modifier
            .width(196.dp)
            .padding(top = 8.dp),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 3,
        minLines = 3,
        style = style
    )
}

@Preview
@Composable
private fun LocationVideoTipItemPreview() = WetterComPreview {
    // An empty thumbnailUrl here takes the placeholder path, and the long title shows the
    // ellipsis.
    LocationTipItem(
        categoryName = "Video",
        showHeader = true,
        thumbnailUrl = "",
        playIconResId = R.drawable.ic_play_video_icon,
        title = "Der Amateur-Wetterforscher Jan Beispiel befasste sich bereits als Kind intensiv mit der Thematik der Wolken. Inzwischen kennt Beispiel 400 Wolkenarten."
    )
}

@Preview
@Composable
private fun LocationLivecamTipItemPreview() = WetterComPreview {
    // This preview has a shorter title, which still reserves three lines of height.
    LocationTipItem(
        categoryName = "LiveCam",
        showHeader = true,
        thumbnailUrl = "",
        playIconResId = R.drawable.ic_play_video_icon,
        title = "Wie messen wir die Wolkenhöhe? 1.500 Meter ü. N.N und wir schauen Zoom 0"
    )
}
