/*
 * Gson model exposing only bidderconfig, which defaults to a one-element BidderConfig list built
 * from adUnit and screen.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Prebid(
    val adUnit: String,
    val screen: String,
    @Expose
    @SerializedName("bidderconfig")
    val bidderConfig: List<BidderConfig> = listOf(
        BidderConfig(
            adUnit = adUnit,
            screen = screen,
        )
    ),
)
