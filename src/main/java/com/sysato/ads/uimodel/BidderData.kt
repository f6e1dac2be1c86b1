/*
 * Holds what one banner bid request needs: the slot, the allowed sizes, the request builder to
 * enrich, the slot type and an optional screen name.
 */
package com.sysato.ads.uimodel

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.AdSlotType

data class BidderData(
    val adSlotItem: AdSlotItem,
    val adSlots: Set<AdSize>,
    val adRequestBuilder: AdManagerAdRequest.Builder,
    val adSlotType: AdSlotType,
    val screenName: String? = null,
)
