/*
 * Declares the contract for getting display ads as a Flow for an ad type and request, tied to a
 * screen's coroutine scope.
 */
package com.sysato.ads.display

import com.sysato.ads.uimodel.AdRequest
import com.sysato.ads.uimodel.AdType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface DisplayAdManager {
    /**
     * Only adType, requestParams and screenScope are required; the callback defaults to a no-op.
     */
    fun getAdFlow(
        adType: AdType,
        requestParams: AdRequest,
        screenScope: CoroutineScope,
        adCacheId: String? = null,
        nonCancellableRequest: Boolean = false,
        onReceivedDisplayAd: (DisplayAd) -> Unit = { },
    ): Flow<DisplayAd>
}
