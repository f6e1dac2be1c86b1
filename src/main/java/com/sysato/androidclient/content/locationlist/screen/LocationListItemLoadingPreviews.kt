/*
 * Previews the loading placeholder for a location list row, stacked three times in a top-start
 * column inside a 300dp high frame with a background.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, heightDp = 300)
@Composable
private fun locationListItemLoadingPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        List(3) {
            LocationListItemLoading()
        }
    }
}
