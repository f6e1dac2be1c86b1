/*
 * Runs one banner load for an Rx emitter: loads the bidder's bid, builds the request, loads the
 * view, then bumps the request counter and ends the emitter with completion or an error.
 */
package com.sysato.androidclient.ads.display

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysato.ads.uimodel.BidderData
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.androidclient.ads.AdLoadedListener
import io.reactivex.rxjava3.core.ObservableEmitter

internal suspend fun DisplayAdManagerImpl.loadAdViewAndEmit(
    data: BidderData,
    adManagerAdView: AdManagerAdView,
    adLoadedListener: AdLoadedListener,
    weatherAdsRequestParams: WeatherAdsRequestParams,
    emitter: ObservableEmitter<Boolean>
) {
    biddersManager.loadBannerAdBid(data)
    val request = data.adRequestBuilder.build()

    loadAdView(adManagerAdView, request, adLoadedListener, weatherAdsRequestParams.screenName).let { result ->
        result.onSuccess {
            // The counter rises on both outcomes, so it counts attempts rather than successes.
            weatherAdsRequestParams.numberOfAdRequest++
            emitter.onComplete()
        }
        result.exceptionOrNull()?.let { error ->
            weatherAdsRequestParams.numberOfAdRequest++
            emitter.onError(error)
        }
    }
}
