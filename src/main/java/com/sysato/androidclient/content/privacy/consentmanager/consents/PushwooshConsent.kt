package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

import com.sysato.androidclient.push.PushController
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

/**
 * Consent handler, off by default, that pushes each change into PushController.
 */
class PushwooshConsent(
    context: Context,
    private val pushController: PushController
) : ConsentHandler(context) {
    override val defaultValue = false
    override val consentID = "viN4VRBx1"

    override val consentDebugName = "Pushwoosh"

    override fun handleConsent() {
        // The current value is passed whether true or false, so withdrawal reaches the push
        // controller as well.
        pushController.setPushConsent(consent)
    }
}
