package com.sysato.tracking.consents

import com.sysato.privacy.ConsentHandler
import com.sysato.tracking.talsano.TalsanoCore

/**
 * Surveys run only with the user's consent.
 */
class TalsanoConsentHandler(
    private val talsanoConsent: TalsanoConsent,
    private val talsanoCore: TalsanoCore,
) : ConsentHandler {
    override fun handle() {
        talsanoCore.setConsentGiven(talsanoConsent.accepted)
    }
}
