/*
 * Keeps the purpose 9 consent flag under "consent_pref_key_9", false until something stores a
 * value; handleConsent does nothing, so setConsent and setDirect have the same effect here.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents.special.purpose

import android.content.Context

import com.sysato.androidclient.content.privacy.consentmanager.consents.ConsentHandler

internal class Purpose9MarketResearchConsent(context: Context) : ConsentHandler(context) {

    companion object {
        const val DEBUG_CONSENT_NAME = "Purpose9MarketResearchConsentDebugName"
    }

    override val consentID: String = "9"
    override val consentDebugName: String = DEBUG_CONSENT_NAME
    override val defaultValue: Boolean = false

    override fun handleConsent() {
        // nothing
    }
}
