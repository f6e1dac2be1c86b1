/*
 * Produces one ad into a producer channel: requests an ad, sends it, then either caches it so
 * production continues or closes the channel when the ad carries an error.
 */
package com.sysato.androidclient.ads.display

import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.DisplayAd
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.data.uimodel.AdSlotItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import timber.log.Timber

internal suspend fun DisplayAdManagerImpl.produceAdFlowItem(
    adSlotItem: AdSlotItem,
    requestParams: WeatherAdsRequestParams,
    adType: AdType,
    screenScope: CoroutineScope,
    producerScope: ProducerScope<DisplayAd>,
    coroutineScope: CoroutineScope,
    adCacheId: String
) {
    // halt production if request fails
    val ad = requestAd(adSlotItem, requestParams, adType) ?: return

    Timber.tag("AD_FLOW").i("flow is active (${requestParams.screenName})===> ${screenScope.isActive} ${coroutineScope.coroutineContext}")
    // produce ad
    producerScope.send(ad)
    // no error, continue producing items
    if (ad.errorCode == null) {
        cache(ad, adCacheId, screenScope, producerScope)
    } else {
        // An error ad is sent before closing, so collectors still receive it as the last item.
        producerScope.close()
    }
}
