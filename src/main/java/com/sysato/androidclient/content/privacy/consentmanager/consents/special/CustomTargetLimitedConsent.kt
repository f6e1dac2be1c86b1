/*
 * Defines a consent handler that is off by default and does nothing when handled, keyed by its
 * companion constants.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents.special

import android.content.Context
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

class CustomTargetLimitedConsent(context: Context) : ConsentHandler(context) {

    override val consentID: String = CONSENT_ID

    override val consentDebugName: String = DEBUG_CONSENT_NAME

    override val defaultValue: Boolean = false

    override fun handleConsent() {
        // do nothing
    }

    companion object {
        /**
         * Constant, so callers can refer to this consent without an instance.
         */
        const val CONSENT_ID = "LIMITED_CONSENT"
        const val DEBUG_CONSENT_NAME = "LimitedConsent"
    }

}
