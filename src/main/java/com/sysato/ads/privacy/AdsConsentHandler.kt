/*
 * Responds to a consent event by starting the ad stack in a coroutine on the injected scope,
 * unless the user is ad-free.
 */
package com.sysato.ads.privacy

import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.bidders.BiddersManager
import com.sysato.ads.interstitial.InterstitialAdManager
import com.sysato.ads.manager.AdManager
import com.sysato.privacy.ConsentHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdsConsentHandler(
    private val adManager: AdManager,
    private val biddersManager: BiddersManager,
    private val adFreeRepository: AdFreeRepository,
    private val interstitialAdManager: InterstitialAdManager,
    private val scope: CoroutineScope,
) : ConsentHandler {

    override fun handle() {
        // Ad-free users skip everything, so no bidders, ad manager or interstitials are set up.
        if (!adFreeRepository.isAdFree) {
            scope.launch {
                biddersManager.init()
                adManager.initialize()
                // Interstitials are enabled only after bidders and the ad manager are initialised,
                // and before the first load.
                interstitialAdManager.adEnabled = true
                interstitialAdManager.load()
            }
        }
    }
}
