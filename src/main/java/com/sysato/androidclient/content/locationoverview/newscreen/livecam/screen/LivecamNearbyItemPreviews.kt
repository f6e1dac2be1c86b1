package com.sysato.androidclient.content.locationoverview.newscreen.livecam.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.sysato.shared.theme.WetterComTheme
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.nearbyCameraPreview

@PreviewLightDark
@Composable
private fun NearbyItemPreview() {
    WetterComTheme {
        LivecamNearbyItem(
            camera = nearbyCameraPreview,
            onAction = {},
        )
    }
}

/**
 * Same fixture copied with isTemperatureLoading = true, so both temperature states can be
 * compared in light and dark mode.
 */
@PreviewLightDark
@Composable
private fun NearbyItemSelectedPreview() {
    WetterComTheme {
        LivecamNearbyItem(
            camera = nearbyCameraPreview.copy(isTemperatureLoading = true),
            onAction = {},
        )
    }
}
