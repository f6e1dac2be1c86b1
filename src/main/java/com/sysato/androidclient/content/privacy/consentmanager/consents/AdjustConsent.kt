/*
 * Links one stored consent to the Adjust SDK. handleConsent turns Adjust on or off with the value
 * that getConsent returns, and false is declared as the default.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.adjust.sdk.Adjust
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

/**
 * Set the consent handler for Adjust
 */
class AdjustConsent(context: Context) : ConsentHandler(context) {

    override val consentDebugName = "Adjust"

    override val defaultValue = false
    override val consentID = "Jy6PlrM3"

    override fun handleConsent() {
        Adjust.setEnabled(getConsent())
    }
}
