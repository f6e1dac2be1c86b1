/*
 * Consent handler that only gives ConsentHandler a fixed consent id and a debug name; handling a
 * consent change does nothing.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

class ApplovinConsent(context: Context) : ConsentHandler(context) {
    override val consentID: String = "VhezUl4sY"

    override val consentDebugName: String = "Applovin"

    override fun handleConsent() {
        // nothing to do here
    }
}
