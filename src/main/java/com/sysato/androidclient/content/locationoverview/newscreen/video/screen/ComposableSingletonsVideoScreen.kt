/*
 * Keeps two composable lambdas as stored values: retry button label content, and a preview
 * rendering VideoContent from videoUiStatePreview with actions discarded.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sysato.androidclient.content.locationoverview.newscreen.video.videoUiStatePreview

object ComposableSingletonsVideoScreen {
    // Label of the retry button.
    internal val retryButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Retry")
    }

    // Preview content for VideoContent with sample state.
    internal val previewContent: @Composable () -> Unit = {
        VideoContent(state = videoUiStatePreview, onAction = {})
    }
}
