package com.sysato.androidclient.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sysato.ads.AdRequestSource
import com.sysato.ads.banner.BannerAdManager
import com.sysato.androidclient.ads.banner.BannerAdView
import org.koin.compose.koinInject

/**
 * A banner ad slot in a Compose screen: a [BannerAdView] that [BannerAdManager] fills for the
 * screen's lifecycle (no ad for ad-free users; a failed request closes the slot).
 */
@Composable
fun BannerAd(
    modifier: Modifier = Modifier,
    adRequestSource: AdRequestSource,
    screenName: String,
    bannerAdManager: BannerAdManager = koinInject(),
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val bannerAdView = remember(context) { BannerAdView(context) }
    AndroidView(factory = { bannerAdView }, modifier = modifier)
    LaunchedEffect(bannerAdView, adRequestSource, screenName) {
        bannerAdManager.launch(bannerAdView, adRequestSource, screenName, lifecycleOwner)
    }
}
