package com.sysato.androidclient.content.locationoverview.newscreen.livecam.screen

import androidx.compose.runtime.Composable
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.nearbyCameraPreview

@LightAndDarkModePreview
@Composable
private fun NearbyItemPreview() {
    WetterTheme {
        LivecamNearbyItem(
            state = nearbyCameraPreview,
            onOpen = {},
        )
    }
}

/**
 * Same fixture copied with isSelected = true, so both selection states can be compared in light
 * and dark mode.
 */
@LightAndDarkModePreview
@Composable
private fun NearbyItemSelectedPreview() {
    WetterTheme {
        LivecamNearbyItem(
            state = nearbyCameraPreview.copy(isSelected = true),
            onOpen = {},
        )
    }
}
