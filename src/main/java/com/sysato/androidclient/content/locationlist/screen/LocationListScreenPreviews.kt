/*
 * Previews the whole location list through LocationListState, fed the shared locationStatePreview
 * fixture and an event handler that ignores every event.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.locationlist.screen.preview.locationStatePreview

@Suppress("CompositionLocalMissing")
@Preview
@Composable
private fun locationListScreenPreview() {
    LocationListState(
        state = locationStatePreview,
        onEvent = { },
    )
}
