/*
 * Renders the feedback bottom sheet in the IDE preview with a fixed LocationFeedbackData of true
 * and "Berlin", and passes an empty callback.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.locationlist.uistate.LocationFeedbackData

@Suppress("CompositionLocalMissing")
@Preview(showBackground = true)
@Composable
private fun autoLocationFeedbackBottomSheetPreview() {
    FeedbackBottomSheet(
        LocationFeedbackData(true, "Berlin")
    ) { }
}
