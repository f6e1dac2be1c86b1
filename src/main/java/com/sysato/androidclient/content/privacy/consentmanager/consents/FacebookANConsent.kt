/*
 * Consent handler that only gives ConsentHandler a fixed consent id and a debug name; handling a
 * consent change does nothing.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

class FacebookANConsent(context: Context) : ConsentHandler(context) {
    override val consentID: String = "tavJ1OKSj"

    override val consentDebugName: String = "Facebook AN"

    override fun handleConsent() {
        // nothing to do here
    }
}
