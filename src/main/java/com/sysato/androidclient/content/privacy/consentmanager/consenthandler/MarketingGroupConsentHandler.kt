package com.sysato.androidclient.content.privacy.consentmanager.consenthandler

import com.sysato.androidclient.ads.video.VideoAdManager
import com.sysato.androidclient.content.privacy.consentmanager.consents.MarketingGroupConsent
import com.sysato.privacy.ConsentHandler

/**
 * Handler to handle a [MarketingGroupConsent].
 *
 * Passes the accepted state of the consent on to the [VideoAdManager] as video ad consent.
 */
class MarketingGroupConsentHandler(
    private val consent: MarketingGroupConsent,
    private val videoAdManager: VideoAdManager
) : ConsentHandler {

    override fun handle() {
        // Passes false as well as true, so withdrawing the marketing consent also withdraws video
        // ad consent.
        videoAdManager.hasVideoAdConsent = consent.accepted
    }
}
