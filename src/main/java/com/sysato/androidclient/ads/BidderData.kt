/*
 * Bundles an ad view with its slot item, allowed ad sizes, slot type and request builder as one
 * immutable value.
 */
package com.sysato.androidclient.ads

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.AdSlotType

data class BidderData(
    val adView: AdManagerAdView,
    val adSlotItem: AdSlotItem,
    val adSlots: Set<AdSize>,
    val adRequestBuilder: AdManagerAdRequest.Builder,
    val adSlotType: AdSlotType,
)
