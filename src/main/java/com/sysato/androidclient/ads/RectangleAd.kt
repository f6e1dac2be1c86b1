package com.sysato.androidclient.ads

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sysato.ads.AdRequestSource
import com.sysato.ads.di.adComposeQualifier
import com.sysato.ads.rectangle.RectangleAdContainer
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.data.uimodel.AdSlotType
import org.koin.compose.koinInject

/**
 * A rectangle ad slot in a Compose screen: a [RectangleAdContainer] that the Compose rectangle ad
 * manager fills for the screen's lifecycle, with [paddings] around it; the request is cancelled
 * when the slot leaves the screen. No slot, no ad.
 */
@Composable
fun RectangleAd(
    adRequestSource: AdRequestSource,
    adSlot: AdSlotType?,
    screenName: String,
    modifier: Modifier = Modifier,
    paddings: PaddingValues = PaddingValues(),
    rectangleAdManager: RectangleAdManager = koinInject(adComposeQualifier),
) {
    if (adSlot == null) return
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val container = remember(context) { RectangleAdContainer(context) }
    AndroidView(factory = { container }, modifier = modifier.padding(paddings))
    DisposableEffect(container, adSlot, adRequestSource, screenName) {
        rectangleAdManager.launch(container, adRequestSource, adSlot, screenName, lifecycleOwner)
        onDispose { rectangleAdManager.cancel(container, lifecycleOwner, adSlot) }
    }
}
