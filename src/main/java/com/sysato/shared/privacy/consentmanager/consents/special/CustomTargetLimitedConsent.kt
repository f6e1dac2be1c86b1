/*
 * Declares a consent handler with the LIMITED_CONSENT id whose value defaults to false.
 */
package com.sysato.shared.privacy.consentmanager.consents.special

import android.content.Context
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

class CustomTargetLimitedConsent(context: Context) : ConsentHandler(context) {
    companion object {
        const val CONSENT_ID = "LIMITED_CONSENT"
        const val DEBUG_CONSENT_NAME = "LimitedConsent"
    }

    override val consentID = CONSENT_ID
    override val consentDebugName = DEBUG_CONSENT_NAME
    override val defaultValue = false

    /**
     * Handling this consent causes no side effect within this class.
     */
    override fun handleConsent() {
        // nothing needs to be done here
    }
}
