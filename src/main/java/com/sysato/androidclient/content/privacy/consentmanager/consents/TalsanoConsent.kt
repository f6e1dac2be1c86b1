package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

import com.sysato.androidclient.tracking.talsano.TalsanoCore
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

class TalsanoConsent(
    context: Context,
    private val talsanoCore: TalsanoCore
) : ConsentHandler(context) {
    /**
     * Off until granted.
     */
    override val defaultValue = false
    override val consentID = "_AsEchU_M"

    override val consentDebugName: String = "Talsano"

    /**
     * Passes the current value on every change, so withdrawing consent is also sent to Talsano.
     */
    override fun handleConsent() {
        talsanoCore.setConsentGiven(consent)
    }
}
