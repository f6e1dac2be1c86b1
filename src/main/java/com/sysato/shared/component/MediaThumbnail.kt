package com.sysato.shared.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage

/**
 * The image at [thumbnailUrl], cropped to the given size, with [overlay] (a play button or badge)
 * centred on it. [placeholder] shows while loading and when the image can't be loaded.
 */
@Composable
fun MediaThumbnail(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    @DrawableRes overlay: Int?,
    @DrawableRes placeholder: Int,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AsyncImage(
            model = thumbnailUrl,
            modifier = Modifier.matchParentSize(),
            contentDescription = null,
            placeholder = painterResource(placeholder),
            error = painterResource(placeholder),
            contentScale = ContentScale.Crop,
        )
        if (overlay != null) {
            Image(painter = painterResource(overlay), contentDescription = null)
        }
    }
}
