package com.sysato.ads.bidders

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.ads.uimodel.BidderData

/**
 * A header bidder: once initialised, its bids are added as custom targeting to the ad request
 * builder. Each load returns when the bid is settled, with or without a bid.
 */
interface BidderManager {
    val logTag: String

    fun init()

    fun isInitialisedWithoutError(): Boolean

    suspend fun loadBannerAdBid(data: BidderData)

    suspend fun loadInterstitialAdBid(adUnitId: String, adManagerAdRequestBuilder: AdManagerAdRequest.Builder)
}
