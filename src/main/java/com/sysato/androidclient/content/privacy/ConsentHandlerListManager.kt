/*
 * Collects the eight injected consent handlers into one list of ConsentHandler, which
 * ConsentInitializer passes with the consent set to ConsentManager.initialize.
 */
package com.sysato.androidclient.content.privacy

import com.sysato.ads.privacy.AdsConsentHandler
import com.sysato.androidclient.content.privacy.consentmanager.consenthandler.CrashlyticsConsentHandler
import com.sysato.androidclient.content.privacy.consentmanager.consenthandler.MarketingGroupConsentHandler
import com.sysato.androidclient.push.pushwoosh.PushwooshConsentHandler
import com.sysato.location.privacy.WcomLocateConsentHandler
import com.sysato.privacy.ConsentHandler
import com.sysato.tracking.adjust.consent.AdjustConsentHandler
import com.sysato.tracking.consents.FirebaseConsentHandler
import com.sysato.tracking.consents.TalsanoConsentHandler

/**
 * Holds no logic of its own; the handler constructor parameters are not stored as properties and
 * are reached only through consentHandlers.
 */
class ConsentHandlerListManager(
    firebaseConsentHandler: FirebaseConsentHandler,
    adjustConsentHandler: AdjustConsentHandler,
    crashlyticsConsentHandler: CrashlyticsConsentHandler,
    marketingGroupConsentHandler: MarketingGroupConsentHandler,
    talsanoConsentHandler: TalsanoConsentHandler,
    wcomLocateConsentHandler: WcomLocateConsentHandler,
    pushwooshConsentHandler: PushwooshConsentHandler,
    adsConsentHandler: AdsConsentHandler
) {
    /**
     * Built once at construction in constructor-parameter order; the list is read-only, and the
     * same list object is returned on every access.
     */
    val consentHandlers: List<ConsentHandler> = listOf(
        firebaseConsentHandler,
        adjustConsentHandler,
        crashlyticsConsentHandler,
        marketingGroupConsentHandler,
        talsanoConsentHandler,
        wcomLocateConsentHandler,
        pushwooshConsentHandler,
        adsConsentHandler
    )
}
