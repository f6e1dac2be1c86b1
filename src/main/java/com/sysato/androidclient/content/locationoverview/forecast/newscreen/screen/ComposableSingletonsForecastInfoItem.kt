/*
 * Provides two reusable composable lambdas for the info item, each created once through
 * composableLambdaInstance. One builds ForecastInfoItem from a hand-filled
 * NcastInfoItemsCollection with a no-op click handler. The other reuses that same lambda instance
 * as the content of a Surface instead of building a second item.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

import com.sysato.data.uimodel.InfoItemType
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection

/**
 * Shared composable lambdas of ForecastInfoItem.kt.
 */
object ComposableSingletonsForecastInfoItem {

    internal val infoItemPreview: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 1066512012,
        /* tracked = */ false,
        /* block = */ @Composable {
            // The sample state is a rain-type item with a ttl of 30 and getTeaserWithTrackingOnTap
            // enabled. Its title and both URLs are fixed literals.
            ForecastInfoItem(
                uiState = NcastInfoItemsCollection(
                    title = "Live weather",
                    type = InfoItemType.RAIN,
                    trackingUrl = "https://www.example.com/livecam.png",
                    imageUrl = "https://www.example.com/livecam",
                    ttl = 30,
                    getTeaserWithTrackingOnTap = true,
                ),
                onClick = { },
            )
        },
    ) as @Composable () -> Unit

    // Shows the info item lambda above on a light gray surface
    internal val infoItemOnSurfacePreview: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1742353017,
        /* tracked = */ false,
        /* block = */ @Composable {
            // The lambda object itself is passed as content, rather than wrapped in a new block,
            // so only one shared instance exists.
            Surface(color = Color.LightGray, content = infoItemPreview)
        },
    ) as @Composable () -> Unit
}
