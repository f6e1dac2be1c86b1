/*
 * Stores purpose consent under "consent_pref_key_9" and reads false while it is unset.
 * handleConsent is empty, so writing the value triggers nothing further here.
 */
package com.sysato.shared.privacy.consentmanager.consents.purpose

import android.content.Context
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

class Purpose9MarketResearchConsent(context: Context) : ConsentHandler(context) {
    override val consentID: String = "9"
    override val defaultValue: Boolean = false

    override val consentDebugName: String = DEBUG_CONSENT_NAME

    override fun handleConsent() {
    }

    companion object {
        /**
         * Returned as consentDebugName.
         */
        const val DEBUG_CONSENT_NAME = "Purpose9MarketResearchConsentDebugName"
    }
}
