/*
 * Keeps a consent under a fixed string ID. handleConsent passes the stored value to the
 * constructor's callback, which does nothing by default, and setConsent does not call
 * handleConsent.
 */
package com.sysato.shared.privacy.consentmanager.consents.pushwoosh

import android.content.Context
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

class PushwooshConsent(context: Context, private val onConsentChange: (Boolean) -> Unit = {}) :
    ConsentHandler(context) {
    override val defaultValue: Boolean = false

    override fun handleConsent() {
        onConsentChange(getConsent())
    }

    override val consentID: String = "viN4VRBx1"

    override val consentDebugName: String = "Pushwoosh"
}
