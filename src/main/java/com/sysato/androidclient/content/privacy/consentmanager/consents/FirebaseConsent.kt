/*
 * Links this consent to the analytics switch, so analytics is enabled only when both this consent
 * and the Google Analytics consent are granted.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.annotation.SuppressLint
import android.content.Context
import com.sysato.androidclient.tracking.TrackingEnabler
import com.sysato.privacy.consent.ServiceConsent

class FirebaseConsent(
    private val context: Context,
    private val trackingEnabler: TrackingEnabler
) : ServiceConsent(context) {
    override val consentID: String = "uNl9XGnZC"

    @SuppressLint("MissingPermission")
    override fun handleConsent() {
        // Only the other consent's value is read here; its handler is not called.
        trackingEnabler.updateAnalyticsEnabled(GoogleAnalyticsConsent(context, trackingEnabler).consent && consent)
    }
}
