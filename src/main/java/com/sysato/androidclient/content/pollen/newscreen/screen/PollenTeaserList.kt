/*
 * Shows a padded section with a full-width title line and, below it, a second line of text. Both
 * sit in a Box whose size changes animate. The preview renders the section with its default
 * modifier inside the shared WetterComPreview wrapper.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sysato.shared.theme.WetterComPreview

@Composable
fun PollenTeaserList(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, and the 20 dp horizontal and 12 dp vertical padding
    // after it. animateContentSize follows the padding, so it animates the size of the padded
    // content whenever the text changes.
    Box(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .animateContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxWidth stretches the title across the column, so the text starts at the left
            // edge even though the column centers its children horizontally.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Tipps zum Pollenflug",
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = "List of Teasers goes here",
            )
        }
    }
}

@Preview
@Composable
fun PollenTeaserListPreview() {
    WetterComPreview {
        PollenTeaserList()
    }
}
