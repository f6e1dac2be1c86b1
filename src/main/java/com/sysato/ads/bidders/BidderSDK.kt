/*
 * Contract for a bidding SDK: call init once, then each load returns a Completable that ends when
 * bidding finishes.
 */
package com.sysato.ads.bidders

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.ads.uimodel.BidderData
import io.reactivex.rxjava3.core.Completable

interface BidderSDK {
    fun init()
    fun loadInterstitialAdBid(adUnitId: String, adManagerAdRequest: AdManagerAdRequest.Builder): Completable
    fun loadBannerAdBid(data: BidderData): Completable
}
