/*
 * Holds three composable lambdas chained by reference: the themed one renders the surface one, and
 * the surface one renders the screen.
 */
package com.sysato.androidclient.content.locationlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sysato.androidclient.content.locationlist.screen.LocationListScreen
import com.sysato.shared.theme.WetterComTheme

/**
 * Compose UI wrapping the LocationListScreen in the app theme and a full size surface.
 */
object ComposableSingletonsLocationListActivityController {
    internal val locationListScreen: @Composable () -> Unit = {
        LocationListScreen()
    }

    /**
     * Fills the available space and paints the surface variant color behind the screen, reading
     * MaterialTheme.colorScheme from the calling composition, so the color depends on which theme
     * wraps this lambda.
     */
    internal val locationListScreenOnSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceVariant),
            content = locationListScreen
        )
    }
    /**
     * Outermost lambda of the chain; invoke this one to get the theme, the surface and the screen
     * together.
     */
    internal val themedLocationListScreen: @Composable () -> Unit = {
        WetterComTheme(content = locationListScreenOnSurface)
    }
}
