/*
 * Consent handler that is granted by default and only logs when the value changes.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

import timber.log.Timber

class AnonymousTrackingConsent(context: Context) : ConsentHandler(context) {
    /**
     * Unlike PushwooshConsent, this defaults to true.
     */
    override val defaultValue = true
    override val consentID = "t6De5k-AJ"

    override val consentDebugName = "Google Firebase Reichweitenmessung"

    /**
     * Nothing besides the log line runs on a change.
     */
    override fun handleConsent() {
        Timber.d("Anonymous tracking consent updated")
    }
}
