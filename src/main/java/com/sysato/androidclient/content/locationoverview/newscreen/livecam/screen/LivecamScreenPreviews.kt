/*
 * Builds light and dark previews of the livecam screen content from the shared preview state, and
 * defines the text shown inside a retry button.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.sysato.shared.theme.WetterComTheme
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.livecamUiStatePreview

@PreviewLightDark
@Composable
private fun LivecamContentPreview() {
    WetterComTheme {
        // The empty trailing lambda ignores whatever LivecamContent passes to it.
        LivecamContent(livecamUiStatePreview) {}
    }
}

// Content of the retry button
internal val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Retry")
}
