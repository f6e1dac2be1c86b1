/*
 * Draws the pollen banner: a full-width Box stacks a background image and an icon, both centered,
 * and the icon paints over the background because it comes second. Neither image has a content
 * description, so accessibility services skip both.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R

@Composable
@Preview
fun PollenHeader() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // FillWidth scales the drawable uniformly to the full width, so how much of it shows
        // within the fixed 110.dp height depends on its aspect ratio.
        Image(
            painter = painterResource(R.drawable.pollen_header),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp),
            contentScale = ContentScale.FillWidth
        )
        Image(
            painter = painterResource(R.drawable.pollen_header_icon),
            contentDescription = null
        )
    }
}
