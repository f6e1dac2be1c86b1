/*
 * Previews the teaser loading placeholder with count 3, in a 300dp high frame with a background.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, heightDp = 300)
@Composable
private fun locationTeasersItemLoadingPreview() {
    LocationTeasersLoading(count = 3)
}
