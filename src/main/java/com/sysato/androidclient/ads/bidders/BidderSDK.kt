/*
 * Contract shared by the bidders: each load method returns a Completable that runs one bid request
 * for a banner or an interstitial and signals when it ends.
 */
package com.sysato.androidclient.ads.bidders

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.androidclient.ads.BidderData
import io.reactivex.rxjava3.core.Completable

/**
 * Common interface for bidders
 */
interface BidderSDK {
    fun loadBannerAdBid(data: BidderData): Completable
    fun loadInterstitialAdBid(
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest.Builder
    ): Completable
}
