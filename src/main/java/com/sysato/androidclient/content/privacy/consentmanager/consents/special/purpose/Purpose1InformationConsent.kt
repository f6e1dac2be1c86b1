/*
 * Stores consent for purpose 1 under "consent_pref_key_1" and reads it as false when unset;
 * setting it runs no extra action, so callers only read it back through getConsent.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents.special.purpose

import android.content.Context

import com.sysato.androidclient.content.privacy.consentmanager.consents.ConsentHandler

internal class Purpose1InformationConsent(context: Context) : ConsentHandler(context) {

    companion object {
        const val DEBUG_CONSENT_NAME = "Purpose1InformationConsentDebugName"
    }

    override val consentID: String = "1"
    override val consentDebugName: String = DEBUG_CONSENT_NAME
    override val defaultValue: Boolean = false

    override fun handleConsent() {
        // nothing
    }
}
